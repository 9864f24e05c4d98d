/*
 * Abstract base that holds the views of a home screen layout for subclasses that fill it from
 * their bindings array. It also holds a mutable clickHandler that those subclasses read at click
 * time. The constructor takes fifteen views but keeps only nine as fields: constraintLayout,
 * imageView4, both radio buttons, statusBarView and view are accepted and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.test.AutoPollRecyclerView;
import com.bellelin.global.widget.CustomerVideoView;

public abstract class HomeBaseBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until assigned. Subclasses that
     * check it ignore clicks while it is null.
     */
    public com.melrodor.base.base.DataBindClick clickHandler;
    public final android.widget.ImageView imageView;
    public final AutoPollRecyclerView firstPollList;
    public final AutoPollRecyclerView secondPollList;
    public final AutoPollRecyclerView thirdPollList;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final CustomerVideoView videoView;
    public final android.view.View viewStatus;
    public final RadioGroup radioGroup;
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.ImageView imageView, android.widget.ImageView imageView4
        , RadioButton radioBtn1, RadioButton radioBtn2, RadioGroup radioGroup, AutoPollRecyclerView firstPollList
        , AutoPollRecyclerView secondPollList, AutoPollRecyclerView thirdPollList, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View statusBarView, android.widget.TextView titleText, androidx.appcompat.widget.AppCompatTextView view
        , CustomerVideoView videoView, android.view.View viewStatus
    ) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.radioGroup = radioGroup;
        this.firstPollList = firstPollList;
        this.secondPollList = secondPollList;
        this.thirdPollList = thirdPollList;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.videoView = videoView;
        this.viewStatus = viewStatus;
    }
}
