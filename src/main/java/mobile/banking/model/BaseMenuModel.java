package mobile.banking.model;

/** A row of a menu or list: its id, texts and icon. */
public class BaseMenuModel {

    public int id;
    public String title;
    public String text;
    public int imageId;
    /** The row's background; 0 keeps the layout's own. */
    public int backgroundRes;

    public BaseMenuModel(int id, String title, String text, int imageId) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.imageId = imageId;
    }
}
