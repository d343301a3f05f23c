/*
 * Tells RecyclerView's DiffUtil whether two list entries are the same item and whether their
 * contents match. The type number passed in at construction chooses both the entry class and the
 * comparison.
 */
package app.ads;

import app.actions.Category;
import app.actions.Header;
import app.actions.ListItem;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * 0 means Category, 3 means Header, and 1, 2, 4 and any other value mean ListItem; a cast
     * throws ClassCastException if the list holds a different class.
     */
    public final int type;

    public ItemDiffCallback(int i) {
        this.type = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Types 0, 1, 3, 4 and the default compare with equals, but type 2 compares only ids, so a
        // ListItem whose other fields change under the same id is reported as unchanged and is not
        // rebound.
        switch (this.type) {
            case 0:
                return ((Category) obj).equals((Category) obj2);
            case 1:
                return ((ListItem) obj).equals((ListItem) obj2);
            case 2:
                ListItem listItem3 = (ListItem) obj;
                ListItem listItem4 = (ListItem) obj2;
                return listItem3.id == listItem4.id;
            case 3:
                return ((Header) obj).equals((Header) obj2);
            case 4:
                return ((ListItem) obj).equals((ListItem) obj2);
            default:
                return ((ListItem) obj).equals((ListItem) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Category category = (Category) obj;
                Category category2 = (Category) obj2;
                return category.id == category2.id;
            case 1:
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                return listItem.id == listItem2.id;
            case 2:
                ListItem listItem3 = (ListItem) obj;
                ListItem listItem4 = (ListItem) obj2;
                return listItem3.id == listItem4.id;
            case 3:
                Header header = (Header) obj;
                Header header2 = (Header) obj2;
                // Header ids use Objects.equals, which is null-safe and compares by value, while
                // the other types compare ids with ==.
                return Objects.equals(header.id, header2.id);
            case 4:
                ListItem listItem5 = (ListItem) obj;
                ListItem listItem6 = (ListItem) obj2;
                return listItem5.id == listItem6.id;
            default:
                ListItem listItem7 = (ListItem) obj;
                ListItem listItem8 = (ListItem) obj2;
                return listItem7.id == listItem8.id;
        }
    }
}
