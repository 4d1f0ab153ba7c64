// Stand-in for the photo-editor library's kinds of added view (the library is not served).
package f.a.a;

public enum G {
    TEXT
}
