// Stand-in for the androidx data-binding runtime (not served on Maven Central): the component
// handed from DataBindingUtil through the mappers into every binding's constructor.
package androidx.databinding;

public interface DataBindingComponent {
}
