package app.ads;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.fijianbible.R;

import app.actions.Category;
import app.actions.Header;
import app.actions.ListItem;
import app.actions.NoOpLambda;

import kotlin.jvm.functions.Function1;

/**
 * One text row per item, shown in the stored typeface and text size; a tap hands the item to
 * onClick. type is the ItemDiffCallback type and picks what a row shows: 0 favourites, 2 search
 * results, 3 quiz levels, 4 chapter numbers, 5 full-page verses (for a ViewPager2), any other
 * verses or books.
 */
public final class ChapterAdapter extends ListAdapter<Object, BookViewHolder> {
    public final int type;
    public final Function1 onClick;

    public ChapterAdapter(int type, Function1 onClick) {
        super(new ItemDiffCallback(type));
        this.type = type;
        this.onClick = onClick;
    }

    // The verse of the day.
    public ChapterAdapter() {
        this(1, NoOpLambda.INSTANCE);
    }

    // A book's chapters.
    public ChapterAdapter(Function1 onClick, byte unused) {
        this(4, onClick);
    }

    // Search results.
    public ChapterAdapter(Function1 onClick, int unused) {
        this(2, onClick);
    }

    // Quiz levels.
    public ChapterAdapter(Function1 onClick, char unused) {
        this(3, onClick);
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false);
        if (type == 5) {
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return new BookViewHolder(row);
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        Object item = getItem(position);
        TextView row = (TextView) holder.itemView;
        row.setText(label(item));
        if (AdManager.typeface != null) {
            row.setTypeface(AdManager.typeface);
        }
        if (AdManager.textSize > 0) {
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, AdManager.textSize);
        }
        row.setOnClickListener(view -> onClick.invoke(item));
    }

    private String label(Object item) {
        if (item instanceof Header) {
            return ((Header) item).id;
        }
        if (item instanceof Category) {
            Category favourite = (Category) item;
            return favourite.bookName + " " + favourite.chapter + "\n" + inShowMode(favourite.detail, favourite.testment)
                    + "\n" + favourite.date;
        }
        ListItem listItem = (ListItem) item;
        if (type == 4) {
            return String.valueOf(listItem.secondDetailNumber);
        }
        String text = inShowMode(listItem.detail, listItem.testment);
        if (type == 2) {
            return AdManager.getFijianBookName(listItem.bookNumber) + " " + listItem.secondDetailNumber + ":"
                    + listItem.verse + "\n" + text;
        }
        return listItem.verse > 0 ? listItem.verse + " " + text : text;
    }

    // AdManager.showMode 1 shows the Fijian text, 2 the English, any other both.
    private static String inShowMode(String fijian, String english) {
        switch (AdManager.showMode) {
            case 1:
                return fijian;
            case 2:
                return english;
            default:
                return fijian + "\n" + english;
        }
    }
}
