package app.ads;

import android.view.View;

import androidx.recyclerview.widget.B0_2;

import model.Book;

/**
 * Row holder for one book. bookItem stays null until it is assigned.
 */
public final class BookViewHolder extends B0_2 {
    public Book bookItem;

    public BookViewHolder(View itemView) {
        super(itemView);
    }
}
