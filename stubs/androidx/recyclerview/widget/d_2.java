// Renamed library class: androidx.recyclerview.widget.DiffUtil.ItemCallback (a = contents, b = items).
package androidx.recyclerview.widget;

public abstract class d_2 extends DiffUtil.ItemCallback {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
