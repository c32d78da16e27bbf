package menu;

/** A row of a menu list: its type (what it opens), title and background. */
public class MenuItem {

    public int type;
    public int titleRes;
    public int backgroundRes;

    public MenuItem(int type, int titleRes) {
        this.type = type;
        this.titleRes = titleRes;
    }
}
