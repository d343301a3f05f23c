/*
 * A RecyclerView view holder that also carries the Book shown in its row.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.Book;

public final class BookViewHolder extends RecyclerView.ViewHolder {
    public Book bookItem;

    public BookViewHolder(View itemView) {
        super(itemView);
    }
}
