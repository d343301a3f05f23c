/*
 * Plain holder for the settings screen's views. It looks nothing up and only stores what its
 * caller passes, so the caller must take every view from the same inflated fragment_settings
 * layout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of R.layout.fragment_settings: the typeface buttons, the show-mode label (textViewShow),
 * the text size bar (showSettings12) and its label (showSettings11).
 */
public final class FragmentSettingsBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    /**
     * Eighteen typeface buttons. This class does not group them, so single-choice behaviour must
     * come from the layout or from the code that wires them.
     */
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioButton radioButton6;
    public final RadioButton radioButton7;
    public final RadioButton radioButton8;
    public final RadioButton radioButton9;
    public final RadioButton radioButton10;
    public final RadioButton radioButton11;
    public final RadioButton radioButton12;
    public final RadioButton radioButton13;
    public final RadioButton radioButton14;
    public final RadioButton radioButton15;
    public final RadioButton radioButton16;
    public final RadioButton radioButton17;
    public final RadioButton radioButton18;
    public final TextView textViewShow;
    /**
     * showSettings12 comes before its label showSettings11, both among the fields and in the
     * constructor, against the order of their numbers.
     */
    public final SeekBar showSettings12;
    public final TextView showSettings11;

    /**
     * Parameters follow the text order of their names: radioButton1, then radioButton10 to
     * radioButton18, then radioButton2 to radioButton9, not numeric order. A caller passing the
     * buttons as 1 to 18 would misbind all but the first; its third button argument, for example,
     * would land in radioButton11.
     */
    public FragmentSettingsBinding(ConstraintLayout root, FrameLayout adContainer,
                                   RadioButton radioButton1,
                                   RadioButton radioButton10,
                                   RadioButton radioButton11,
                                   RadioButton radioButton12,
                                   RadioButton radioButton13,
                                   RadioButton radioButton14,
                                   RadioButton radioButton15,
                                   RadioButton radioButton16,
                                   RadioButton radioButton17,
                                   RadioButton radioButton18,
                                   RadioButton radioButton2,
                                   RadioButton radioButton3,
                                   RadioButton radioButton4,
                                   RadioButton radioButton5,
                                   RadioButton radioButton6,
                                   RadioButton radioButton7,
                                   RadioButton radioButton8,
                                   RadioButton radioButton9,
                                   TextView textViewShow, SeekBar showSettings12, TextView showSettings11) {
        // Assignments match by name, so the shuffled parameter order does not reach the fields.
        this.root = root;
        this.adContainer = adContainer;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.radioButton13 = radioButton13;
        this.radioButton14 = radioButton14;
        this.radioButton15 = radioButton15;
        this.radioButton16 = radioButton16;
        this.radioButton17 = radioButton17;
        this.radioButton18 = radioButton18;
        this.textViewShow = textViewShow;
        this.showSettings12 = showSettings12;
        this.showSettings11 = showSettings11;
    }
}
