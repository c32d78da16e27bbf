/*
 * Adds a second icon, a subtitle, an id string and an untyped tag to the menu row; the constructor
 * passes the first four values to BaseMenuModel, leaving backgroundRes at 0.
 */
package mobile.banking.model;

/** A selectable row that carries the object it stands for. */
public class SelectBaseMenuModel extends BaseMenuModel {

    public int secondImageId;
    public Object tag;
    public String subtitle;
    public String uniqueId;

    public SelectBaseMenuModel(int id, String title, String text, int imageId, int secondImageId,
                               Object tag, String subtitle, String uniqueId) {
        super(id, title, text, imageId);
        this.secondImageId = secondImageId;
        this.tag = tag;
        this.subtitle = subtitle;
        this.uniqueId = uniqueId;
    }
}
