// Stand-in for the photo-editor library's view ids (the library, shrunk to f.a.a, is not served).
// Its views are built in code, so these ids name no resource.
package f.a.a;

public class x {

    public static final int frmBorder = 0x0f000001;
    public static final int tvPhotoEditorText = 0x0f000002;
    public static final int imgPhotoEditorClose = 0x0f000003;
}
