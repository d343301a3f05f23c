/*
 * Builds a settings screen that shows or hides a banner ad, loads saved reading preferences into
 * its controls and gives each control a listener that writes to one shared preferences file.
 * onCreateView inflates the layout and builds the binding. onViewCreated then reads the "Ads"
 * preferences and the static AdManager values (text size, selected radio index, show mode) to set
 * the starting state of the controls. onDestroyView drops the binding. Every other method reads
 * the binding field, so they must run between onCreateView and onDestroyView. What each listener
 * stores is decided in its own class; this fragment only passes it the fragment, the preferences
 * object and an index.
 */
package com.obtarel.fijianbible;

import app.actions.SettingsClickListener;
import app.actions.SettingsToggleListener;
import app.actions.SettingsSeekBarListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import databinding.FragmentSettingsBinding;

/**
 * A final Fragment whose views are reached only through the binding built in onCreateView. Its
 * lifecycle callbacks are overridden to add ad handling and to restore settings.
 */
public final class SettingsFragment extends Fragment {
    /**
     * Holds the views found in onCreateView. It is null before that call and again after
     * onDestroyView. Each guarded use below goes through Intrinsics.checkNotNull, which throws a
     * NullPointerException when it is null.
     */
    public FragmentSettingsBinding binding;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The Intrinsics checks throw at once on a null argument or result, so a problem shows up
        // here rather than deeper inside AdManager.
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached, so this callback assumes an attached fragment with a live view.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentSettingsBinding fragmentSettingsBinding = binding;
        Intrinsics.checkNotNull(fragmentSettingsBinding);
        FrameLayout adContainer = fragmentSettingsBinding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        // "showAds" defaults to true, so a banner is shown unless that key was stored as false.
        // When it is false nothing is done here, and the container keeps the visibility that
        // onViewCreated gave it.
        if (activity.getSharedPreferences("Ads", Context.MODE_PRIVATE).getBoolean("showAds", true)) {
            AdManager.showBannerAd(context, activity, adContainer);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated tree is returned without being added to
        // container; the fragment manager attaches it itself.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // i always holds the ID currently being looked up. When a lookup returns null, control
        // falls out of the nested ifs with i naming that view, for the exception at the end. For
        // example, if radioButton5 is absent, i is R.id.radioButton5 and the message ends with
        // that view's resource name.
        int i = R.id.ad_container;
        FrameLayout frameLayout = view.findViewById(R.id.ad_container);
        if (frameLayout != null) {
            i = R.id.radioButton1;
            RadioButton radioButton = view.findViewById(R.id.radioButton1);
            if (radioButton != null) {
                i = R.id.radioButton10;
                RadioButton radioButton2 = view.findViewById(R.id.radioButton10);
                if (radioButton2 != null) {
                    i = R.id.radioButton11;
                    RadioButton radioButton3 = view.findViewById(R.id.radioButton11);
                    if (radioButton3 != null) {
                        i = R.id.radioButton12;
                        RadioButton radioButton4 = view.findViewById(R.id.radioButton12);
                        if (radioButton4 != null) {
                            i = R.id.radioButton13;
                            RadioButton radioButton5 = view.findViewById(R.id.radioButton13);
                            if (radioButton5 != null) {
                                i = R.id.radioButton14;
                                RadioButton radioButton6 = view.findViewById(R.id.radioButton14);
                                if (radioButton6 != null) {
                                    i = R.id.radioButton15;
                                    RadioButton radioButton7 = view.findViewById(R.id.radioButton15);
                                    if (radioButton7 != null) {
                                        i = R.id.radioButton16;
                                        RadioButton radioButton8 = view.findViewById(R.id.radioButton16);
                                        if (radioButton8 != null) {
                                            i = R.id.radioButton17;
                                            RadioButton radioButton9 = view.findViewById(R.id.radioButton17);
                                            if (radioButton9 != null) {
                                                i = R.id.radioButton18;
                                                RadioButton radioButton10 = view.findViewById(R.id.radioButton18);
                                                if (radioButton10 != null) {
                                                    i = R.id.radioButton2;
                                                    RadioButton radioButton11 = view.findViewById(R.id.radioButton2);
                                                    if (radioButton11 != null) {
                                                        i = R.id.radioButton3;
                                                        RadioButton radioButton12 = view.findViewById(R.id.radioButton3);
                                                        if (radioButton12 != null) {
                                                            i = R.id.radioButton4;
                                                            RadioButton radioButton13 = view.findViewById(R.id.radioButton4);
                                                            if (radioButton13 != null) {
                                                                i = R.id.radioButton5;
                                                                RadioButton radioButton14 = view.findViewById(R.id.radioButton5);
                                                                if (radioButton14 != null) {
                                                                    i = R.id.radioButton6;
                                                                    RadioButton radioButton15 = view.findViewById(R.id.radioButton6);
                                                                    if (radioButton15 != null) {
                                                                        i = R.id.radioButton7;
                                                                        RadioButton radioButton16 = view.findViewById(R.id.radioButton7);
                                                                        if (radioButton16 != null) {
                                                                            i = R.id.radioButton8;
                                                                            RadioButton radioButton17 = view.findViewById(R.id.radioButton8);
                                                                            if (radioButton17 != null) {
                                                                                i = R.id.radioButton9;
                                                                                RadioButton radioButton18 = view.findViewById(R.id.radioButton9);
                                                                                if (radioButton18 != null) {
                                                                                    i = R.id.show_settings1;
                                                                                    // show_settings1 and show_settings4 are only checked
                                                                                    // for presence. Their views are not kept or passed
                                                                                    // into the binding, but a layout without them still
                                                                                    // fails.
                                                                                    if (view.findViewById(R.id.show_settings1) != null) {
                                                                                        i = R.id.show_settings4;
                                                                                        if (view.findViewById(R.id.show_settings4) != null) {
                                                                                            i = R.id.show_settings_08;
                                                                                            TextView textView3 = view.findViewById(R.id.show_settings_08);
                                                                                            if (textView3 != null) {
                                                                                                i = R.id.show_settings_12;
                                                                                                SeekBar seekBar = view.findViewById(R.id.show_settings_12);
                                                                                                if (seekBar != null) {
                                                                                                    i = R.id.show_settings_11;
                                                                                                    TextView textView4 = view.findViewById(R.id.show_settings_11);
                                                                                                    if (textView4 != null) {
                                                                                                        // The layout root must be a ConstraintLayout; any
                                                                                                        // other root type makes this cast throw
                                                                                                        // ClassCastException.
                                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                                        // The binding constructor receives the views in this
                                                                                                        // argument order. Which binding field each view ends
                                                                                                        // up in is fixed by that constructor, not by the
                                                                                                        // local variable names here. Reordering the
                                                                                                        // arguments would change which widget each field
                                                                                                        // refers to.
                                                                                                        binding = new FragmentSettingsBinding(root, frameLayout, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, radioButton15, radioButton16, radioButton17, radioButton18, textView3, seekBar, textView4);
                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                        return root;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the findViewById calls above returned null. getResourceName
        // turns the integer ID held in i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The superclass call runs first; everything after it assumes onCreateView has already set
        // binding.
        super.onViewCreated(view, savedInstanceState);

        // The same rule as in onConfigurationChanged applies: ads are on unless "showAds" was
        // saved as false.
        SharedPreferences sharedPreferences4 = requireActivity().getSharedPreferences("Ads", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
        if (sharedPreferences4.getBoolean("showAds", true)) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Each time the view is created with ads enabled, an interstitial is requested through
            // AdManager and the container is then filled with a banner.
            AdManager.loadInterstitialAd(context);

            Context context1 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FragmentSettingsBinding fragmentSettingsBinding = binding;
            Intrinsics.checkNotNull(fragmentSettingsBinding);
            FrameLayout adContainer = fragmentSettingsBinding.adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
            AdManager.showBannerAd(context1, activity, adContainer);
        } else {
            FragmentSettingsBinding fragmentSettingsBinding2 = binding;
            Intrinsics.checkNotNull(fragmentSettingsBinding2);
            View view2 = fragmentSettingsBinding2.adContainer;
            Intrinsics.checkNotNullExpressionValue(view2, "adContainer");
            // With ads off the container is set to GONE rather than INVISIBLE, so it takes no
            // space in the layout. The log line records which branch ran.
            view2.setVisibility(View.GONE);
            Log.d("No Ads", "Subscription available");
        }

        // This preferences file is opened once here and the same object goes to every listener
        // below, so all changes made on this screen go to one store.
        final SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("com.example.siswatibible", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        FragmentSettingsBinding fragmentSettingsBinding3 = binding;
        Intrinsics.checkNotNull(fragmentSettingsBinding3);
        // The seek bar position and the number shown beside it both come from AdManager.textSize,
        // so they start out matching. SeekBar.setProgress clamps a value outside its range, in
        // which case the bar and the label would show different numbers.
        int currentTextSize = AdManager.textSize;
        fragmentSettingsBinding3.showSettings12.setProgress(currentTextSize);
        FragmentSettingsBinding fragmentSettingsBinding4 = binding;
        Intrinsics.checkNotNull(fragmentSettingsBinding4);
        fragmentSettingsBinding4.showSettings11.setText(String.valueOf(AdManager.textSize));
        // Check the radio button that matches the stored selection
        switch (AdManager.selectedRadio) {
            // Each case from 1 to 18 checks the radio button bound under the same number, so
            // stored value 7 checks radioButton7.
            case 1:
                FragmentSettingsBinding fragmentSettingsBinding5 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding5);
                fragmentSettingsBinding5.radioButton1.setChecked(true);
                break;
            case 3:
                FragmentSettingsBinding fragmentSettingsBinding6 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding6);
                fragmentSettingsBinding6.radioButton3.setChecked(true);
                break;
            case 5:
                FragmentSettingsBinding fragmentSettingsBinding7 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding7);
                fragmentSettingsBinding7.radioButton5.setChecked(true);
                break;
            case 7:
                FragmentSettingsBinding fragmentSettingsBinding8 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding8);
                fragmentSettingsBinding8.radioButton7.setChecked(true);
                break;
            case 9:
                FragmentSettingsBinding fragmentSettingsBinding9 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding9);
                fragmentSettingsBinding9.radioButton9.setChecked(true);
                break;
            case 11:
                FragmentSettingsBinding fragmentSettingsBinding10 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding10);
                fragmentSettingsBinding10.radioButton11.setChecked(true);
                break;
            case 2:
                FragmentSettingsBinding fragmentSettingsBinding11 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding11);
                fragmentSettingsBinding11.radioButton2.setChecked(true);
                break;
            case 4:
                FragmentSettingsBinding fragmentSettingsBinding12 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding12);
                fragmentSettingsBinding12.radioButton4.setChecked(true);
                break;
            case 6:
                FragmentSettingsBinding fragmentSettingsBinding13 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding13);
                fragmentSettingsBinding13.radioButton6.setChecked(true);
                break;
            case 8:
                FragmentSettingsBinding fragmentSettingsBinding14 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding14);
                fragmentSettingsBinding14.radioButton8.setChecked(true);
                break;
            case 10:
                FragmentSettingsBinding fragmentSettingsBinding15 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding15);
                fragmentSettingsBinding15.radioButton10.setChecked(true);
                break;
            case 12:
                FragmentSettingsBinding fragmentSettingsBinding16 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding16);
                fragmentSettingsBinding16.radioButton12.setChecked(true);
                break;
            case 13:
                FragmentSettingsBinding fragmentSettingsBinding17 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding17);
                fragmentSettingsBinding17.radioButton13.setChecked(true);
                break;
            case 14:
                FragmentSettingsBinding fragmentSettingsBinding18 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding18);
                fragmentSettingsBinding18.radioButton14.setChecked(true);
                break;
            case 15:
                FragmentSettingsBinding fragmentSettingsBinding19 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding19);
                fragmentSettingsBinding19.radioButton15.setChecked(true);
                break;
            case 16:
                FragmentSettingsBinding fragmentSettingsBinding20 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding20);
                fragmentSettingsBinding20.radioButton16.setChecked(true);
                break;
            case 17:
                FragmentSettingsBinding fragmentSettingsBinding21 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding21);
                fragmentSettingsBinding21.radioButton17.setChecked(true);
                break;
            case 18:
                FragmentSettingsBinding fragmentSettingsBinding22 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding22);
                fragmentSettingsBinding22.radioButton18.setChecked(true);
                break;
            // Any value outside 1 to 18, such as 0 or 19, makes this code check no button.
            default:
                break;
        }
        // showMode chooses the label text. 1 and 2 select a single-language label, and every other
        // value, including 0 and negative numbers, falls to the default label for both languages.
        switch (AdManager.showMode) {
            case 1:
                FragmentSettingsBinding fragmentSettingsBinding25 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding25);
                fragmentSettingsBinding25.textViewShow.setText("Show: Fijian only");
                break;
            case 2:
                FragmentSettingsBinding fragmentSettingsBinding26 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding26);
                fragmentSettingsBinding26.textViewShow.setText("Show: English Only");
                break;
            default:
                FragmentSettingsBinding fragmentSettingsBinding24 = binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding24);
                fragmentSettingsBinding24.textViewShow.setText("Show:  Fijian & English");
                break;
        }
        // From here the binding is read without the checkNotNull guard used above. This relies on
        // binding having been set in onCreateView earlier in the same lifecycle.
        binding.textViewShow.setOnClickListener(new SettingsClickListener(this, sharedPreferences, 0));
        binding.radioButton1.setOnClickListener(new SettingsClickListener(this, sharedPreferences, 1));
        // Arguments come in two orders, (this, prefs, n) and (prefs, this, n). In Java these
        // select two different SettingsClickListener constructors, so keep a line's order when
        // copying it, because swapping the order changes which constructor runs.
        binding.radioButton2.setOnClickListener(new SettingsClickListener(sharedPreferences, this, 2));
        binding.radioButton3.setOnClickListener(new SettingsClickListener(sharedPreferences, this, 3));
        binding.radioButton4.setOnClickListener(new SettingsClickListener(this, sharedPreferences, 4));
        binding.radioButton5.setOnClickListener(new SettingsClickListener(sharedPreferences, this, 5));
        binding.radioButton6.setOnClickListener(new SettingsClickListener(sharedPreferences, this, 6));
        binding.radioButton7.setOnClickListener(new SettingsClickListener(sharedPreferences, this, 7));
        binding.radioButton8.setOnClickListener(new SettingsClickListener(this, sharedPreferences, 8));
        binding.radioButton9.setOnClickListener(new SettingsClickListener(sharedPreferences, this, 9));
        binding.radioButton10.setOnClickListener(new SettingsClickListener(sharedPreferences, this, 10));
        binding.radioButton11.setOnClickListener(new SettingsClickListener(sharedPreferences, this, 11));
        binding.radioButton12.setOnClickListener(new SettingsClickListener(sharedPreferences, this, 12));
        binding.radioButton13.setOnClickListener(new SettingsClickListener(this, sharedPreferences, 13));
        // Buttons 14, 16 and 18 get a SettingsToggleListener with indices 0, 1 and 2 instead of a
        // click listener, so for these buttons the int is not the button's number.
        binding.radioButton14.setOnClickListener(new SettingsToggleListener(sharedPreferences, 0));
        // For buttons 15 and 17 the click index is 14 and 15. Indices stay in sequence across the
        // click listeners but stop matching button numbers after button 13.
        binding.radioButton15.setOnClickListener(new SettingsClickListener(this, sharedPreferences, 14));
        binding.radioButton16.setOnClickListener(new SettingsToggleListener(sharedPreferences, 1));
        binding.radioButton17.setOnClickListener(new SettingsClickListener(this, sharedPreferences, 15));
        binding.radioButton18.setOnClickListener(new SettingsToggleListener(sharedPreferences, 2));
        // The seek bar listener gets the fragment and the same preferences object, so text-size
        // changes go to the file the radio buttons use.
        binding.showSettings12.setOnSeekBarChangeListener(new SettingsSeekBarListener(this, sharedPreferences));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the old views be collected while the fragment instance
        // may remain. After this, every guarded read of binding throws until onCreateView runs
        // again.
        binding = null;
    }
}
