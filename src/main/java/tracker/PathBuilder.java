/*
 * join appends both parts to the given builder and returns its whole text, so a reused builder
 * keeps everything appended earlier.
 */
package tracker;

/** String joining for file paths and preference keys. */
public class PathBuilder {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String join(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
