package com.obtarel.fijianbible;

import app.actions.SettingsClickListener;
import app.actions.SettingsToggleListener;
import app.actions.SettingsSeekBarListener;

import a2.g_2;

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
import androidx.work.A_2;

import app.ads.AdManager;

import databinding.FragmentSettingsBinding;

/**
 * Settings screen. It shows the stored reading options (text size, radio selection, show mode)
 * taken from AdManager statics. Each view gets a listener that writes back through the preferences
 * file opened in onViewCreated. A banner ad is hosted here unless the "showAds" flag is false.
 */
public final class SettingsFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView. Code running outside that span must
     * not read it.
     */
    public FragmentSettingsBinding binding;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        g_2.e(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        Context context = requireContext();
        g_2.d(context, "requireContext(...)");
        FragmentActivity activity = requireActivity();
        g_2.d(activity, "requireActivity(...)");
        FragmentSettingsBinding fragmentSettingsBinding = binding;
        g_2.b(fragmentSettingsBinding);
        FrameLayout adContainer = fragmentSettingsBinding.adContainer;
        g_2.d(adContainer, "adContainer");
        if (activity.getSharedPreferences("Ads", Context.MODE_PRIVATE).getBoolean("showAds", true)) {
            AdManager.showBannerAd(context, activity, adContainer);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.e(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root itself.
        // Attaching it here as well would fail with "child already has a parent".
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        int i = R.id.ad_container;
        FrameLayout frameLayout = (FrameLayout) A_2.j(R.id.ad_container, view);
        if (frameLayout != null) {
            i = R.id.radioButton1;
            RadioButton radioButton = (RadioButton) A_2.j(R.id.radioButton1, view);
            if (radioButton != null) {
                i = R.id.radioButton10;
                RadioButton radioButton2 = (RadioButton) A_2.j(R.id.radioButton10, view);
                if (radioButton2 != null) {
                    i = R.id.radioButton11;
                    RadioButton radioButton3 = (RadioButton) A_2.j(R.id.radioButton11, view);
                    if (radioButton3 != null) {
                        i = R.id.radioButton12;
                        RadioButton radioButton4 = (RadioButton) A_2.j(R.id.radioButton12, view);
                        if (radioButton4 != null) {
                            i = R.id.radioButton13;
                            RadioButton radioButton5 = (RadioButton) A_2.j(R.id.radioButton13, view);
                            if (radioButton5 != null) {
                                i = R.id.radioButton14;
                                RadioButton radioButton6 = (RadioButton) A_2.j(R.id.radioButton14, view);
                                if (radioButton6 != null) {
                                    i = R.id.radioButton15;
                                    RadioButton radioButton7 = (RadioButton) A_2.j(R.id.radioButton15, view);
                                    if (radioButton7 != null) {
                                        i = R.id.radioButton16;
                                        RadioButton radioButton8 = (RadioButton) A_2.j(R.id.radioButton16, view);
                                        if (radioButton8 != null) {
                                            i = R.id.radioButton17;
                                            RadioButton radioButton9 = (RadioButton) A_2.j(R.id.radioButton17, view);
                                            if (radioButton9 != null) {
                                                i = R.id.radioButton18;
                                                RadioButton radioButton10 = (RadioButton) A_2.j(R.id.radioButton18, view);
                                                if (radioButton10 != null) {
                                                    i = R.id.radioButton2;
                                                    RadioButton radioButton11 = (RadioButton) A_2.j(R.id.radioButton2, view);
                                                    if (radioButton11 != null) {
                                                        i = R.id.radioButton3;
                                                        RadioButton radioButton12 = (RadioButton) A_2.j(R.id.radioButton3, view);
                                                        if (radioButton12 != null) {
                                                            i = R.id.radioButton4;
                                                            RadioButton radioButton13 = (RadioButton) A_2.j(R.id.radioButton4, view);
                                                            if (radioButton13 != null) {
                                                                i = R.id.radioButton5;
                                                                RadioButton radioButton14 = (RadioButton) A_2.j(R.id.radioButton5, view);
                                                                if (radioButton14 != null) {
                                                                    i = R.id.radioButton6;
                                                                    RadioButton radioButton15 = (RadioButton) A_2.j(R.id.radioButton6, view);
                                                                    if (radioButton15 != null) {
                                                                        i = R.id.radioButton7;
                                                                        RadioButton radioButton16 = (RadioButton) A_2.j(R.id.radioButton7, view);
                                                                        if (radioButton16 != null) {
                                                                            i = R.id.radioButton8;
                                                                            RadioButton radioButton17 = (RadioButton) A_2.j(R.id.radioButton8, view);
                                                                            if (radioButton17 != null) {
                                                                                i = R.id.radioButton9;
                                                                                RadioButton radioButton18 = (RadioButton) A_2.j(R.id.radioButton9, view);
                                                                                if (radioButton18 != null) {
                                                                                    i = R.id.show_settings1;
                                                                                    // These two TextViews must be present in the layout,
                                                                                    // but they are not passed to the binding.
                                                                                    if ((TextView) A_2.j(R.id.show_settings1, view) != null) {
                                                                                        i = R.id.show_settings4;
                                                                                        if ((TextView) A_2.j(R.id.show_settings4, view) != null) {
                                                                                            i = R.id.show_settings_08;
                                                                                            TextView textView3 = (TextView) A_2.j(R.id.show_settings_08, view);
                                                                                            if (textView3 != null) {
                                                                                                i = R.id.show_settings_12;
                                                                                                SeekBar seekBar = (SeekBar) A_2.j(R.id.show_settings_12, view);
                                                                                                if (seekBar != null) {
                                                                                                    i = R.id.show_settings_11;
                                                                                                    TextView textView4 = (TextView) A_2.j(R.id.show_settings_11, view);
                                                                                                    if (textView4 != null) {
                                                                                                        // The layout's top element must stay a
                                                                                                        // ConstraintLayout, or this cast throws
                                                                                                        // ClassCastException.
                                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                                        // Arguments follow the lookup order, not the button
                                                                                                        // numbers. Local radioButton2 holds
                                                                                                        // R.id.radioButton10 and radioButton11 holds
                                                                                                        // R.id.radioButton2, so the buttons arrive as 1, 10
                                                                                                        // to 18, then 2 to 9. Reordering the lookups without
                                                                                                        // reordering these arguments would bind the wrong
                                                                                                        // buttons.
                                                                                                        binding = new FragmentSettingsBinding(root, frameLayout, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, radioButton15, radioButton16, radioButton17, radioButton18, textView3, seekBar, textView4);
                                                                                                        g_2.d(root, "getRoot(...)");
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
        // Reached only when a lookup above returned null. i still holds that view's id, so the
        // message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        g_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A missing "showAds" key counts as true, so ads appear until something stores false.
        SharedPreferences sharedPreferences4 = requireActivity().getSharedPreferences("Ads", Context.MODE_PRIVATE);
        g_2.d(sharedPreferences4, "getSharedPreferences(...)");
        if (sharedPreferences4.getBoolean("showAds", true)) {
            Context context = requireContext();
            g_2.d(context, "requireContext(...)");
            // The interstitial is only loaded here. Nothing in this method shows it.
            AdManager.loadInterstitialAd(context);

            Context context1 = requireContext();
            g_2.d(context1, "requireContext(...)");
            FragmentActivity activity = requireActivity();
            g_2.d(activity, "requireActivity(...)");
            FragmentSettingsBinding fragmentSettingsBinding = binding;
            g_2.b(fragmentSettingsBinding);
            FrameLayout adContainer = fragmentSettingsBinding.adContainer;
            g_2.d(adContainer, "adContainer");
            AdManager.showBannerAd(context1, activity, adContainer);
        } else {
            FragmentSettingsBinding fragmentSettingsBinding2 = binding;
            g_2.b(fragmentSettingsBinding2);
            View view2 = fragmentSettingsBinding2.adContainer;
            g_2.d(view2, "adContainer");
            // GONE rather than INVISIBLE, so the empty container takes no layout space.
            view2.setVisibility(View.GONE);
            Log.d("No Ads", "Subscription available");
        }

        // Every listener below receives this file, so settings writes go here and not to the "Ads"
        // file.
        final SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("com.example.siswatibible", Context.MODE_PRIVATE);
        g_2.d(sharedPreferences, "getSharedPreferences(...)");
        FragmentSettingsBinding fragmentSettingsBinding3 = binding;
        g_2.b(fragmentSettingsBinding3);
        // The seek bar and its label both start from AdManager.textSize. A size of 18 puts the
        // thumb at 18 and the label reads "18". A value outside the bar's range is clamped for the
        // thumb, but the label still prints the raw number.
        int currentTextSize = AdManager.textSize;
        fragmentSettingsBinding3.showSettings12.setProgress(currentTextSize);
        FragmentSettingsBinding fragmentSettingsBinding4 = binding;
        g_2.b(fragmentSettingsBinding4);
        fragmentSettingsBinding4.showSettings11.setText(String.valueOf(AdManager.textSize));
        // Check the radio button that matches the stored selection
        switch (AdManager.selectedRadio) {
            // Each case checks the button whose number equals selectedRadio. For example, 12
            // checks radioButton12, which is bound from R.id.radioButton12.
            case 1:
                FragmentSettingsBinding fragmentSettingsBinding5 = binding;
                g_2.b(fragmentSettingsBinding5);
                fragmentSettingsBinding5.radioButton1.setChecked(true);
                break;
            case 3:
                FragmentSettingsBinding fragmentSettingsBinding6 = binding;
                g_2.b(fragmentSettingsBinding6);
                fragmentSettingsBinding6.radioButton3.setChecked(true);
                break;
            case 5:
                FragmentSettingsBinding fragmentSettingsBinding7 = binding;
                g_2.b(fragmentSettingsBinding7);
                fragmentSettingsBinding7.radioButton5.setChecked(true);
                break;
            case 7:
                FragmentSettingsBinding fragmentSettingsBinding8 = binding;
                g_2.b(fragmentSettingsBinding8);
                fragmentSettingsBinding8.radioButton7.setChecked(true);
                break;
            case 9:
                FragmentSettingsBinding fragmentSettingsBinding9 = binding;
                g_2.b(fragmentSettingsBinding9);
                fragmentSettingsBinding9.radioButton9.setChecked(true);
                break;
            case 11:
                FragmentSettingsBinding fragmentSettingsBinding10 = binding;
                g_2.b(fragmentSettingsBinding10);
                fragmentSettingsBinding10.radioButton11.setChecked(true);
                break;
            case 2:
                FragmentSettingsBinding fragmentSettingsBinding11 = binding;
                g_2.b(fragmentSettingsBinding11);
                fragmentSettingsBinding11.radioButton2.setChecked(true);
                break;
            case 4:
                FragmentSettingsBinding fragmentSettingsBinding12 = binding;
                g_2.b(fragmentSettingsBinding12);
                fragmentSettingsBinding12.radioButton4.setChecked(true);
                break;
            case 6:
                FragmentSettingsBinding fragmentSettingsBinding13 = binding;
                g_2.b(fragmentSettingsBinding13);
                fragmentSettingsBinding13.radioButton6.setChecked(true);
                break;
            case 8:
                FragmentSettingsBinding fragmentSettingsBinding14 = binding;
                g_2.b(fragmentSettingsBinding14);
                fragmentSettingsBinding14.radioButton8.setChecked(true);
                break;
            case 10:
                FragmentSettingsBinding fragmentSettingsBinding15 = binding;
                g_2.b(fragmentSettingsBinding15);
                fragmentSettingsBinding15.radioButton10.setChecked(true);
                break;
            case 12:
                FragmentSettingsBinding fragmentSettingsBinding16 = binding;
                g_2.b(fragmentSettingsBinding16);
                fragmentSettingsBinding16.radioButton12.setChecked(true);
                break;
            case 13:
                FragmentSettingsBinding fragmentSettingsBinding17 = binding;
                g_2.b(fragmentSettingsBinding17);
                fragmentSettingsBinding17.radioButton13.setChecked(true);
                break;
            case 14:
                FragmentSettingsBinding fragmentSettingsBinding18 = binding;
                g_2.b(fragmentSettingsBinding18);
                fragmentSettingsBinding18.radioButton14.setChecked(true);
                break;
            case 15:
                FragmentSettingsBinding fragmentSettingsBinding19 = binding;
                g_2.b(fragmentSettingsBinding19);
                fragmentSettingsBinding19.radioButton15.setChecked(true);
                break;
            case 16:
                FragmentSettingsBinding fragmentSettingsBinding20 = binding;
                g_2.b(fragmentSettingsBinding20);
                fragmentSettingsBinding20.radioButton16.setChecked(true);
                break;
            case 17:
                FragmentSettingsBinding fragmentSettingsBinding21 = binding;
                g_2.b(fragmentSettingsBinding21);
                fragmentSettingsBinding21.radioButton17.setChecked(true);
                break;
            case 18:
                FragmentSettingsBinding fragmentSettingsBinding22 = binding;
                g_2.b(fragmentSettingsBinding22);
                fragmentSettingsBinding22.radioButton18.setChecked(true);
                break;
            // Any other value, including 0, checks nothing and leaves every button as the layout
            // defines it.
            default:
                break;
        }
        // Modes 1 and 2 select a single language. Every other value, including 0, shows the
        // combined label.
        switch (AdManager.showMode) {
            case 1:
                FragmentSettingsBinding fragmentSettingsBinding25 = binding;
                g_2.b(fragmentSettingsBinding25);
                fragmentSettingsBinding25.textViewShow.setText("Show: Fijian only");
                break;
            case 2:
                FragmentSettingsBinding fragmentSettingsBinding26 = binding;
                g_2.b(fragmentSettingsBinding26);
                fragmentSettingsBinding26.textViewShow.setText("Show: English Only");
                break;
            default:
                FragmentSettingsBinding fragmentSettingsBinding24 = binding;
                g_2.b(fragmentSettingsBinding24);
                fragmentSettingsBinding24.textViewShow.setText("Show:  Fijian & English");
                break;
        }
        // The label and the SettingsClickListener buttons are told apart by the last argument. 0
        // belongs to the label and 1 to 13 match buttons 1 to 13.
        binding.textViewShow.setOnClickListener(new SettingsClickListener(this, sharedPreferences, 0));
        binding.radioButton1.setOnClickListener(new SettingsClickListener(this, sharedPreferences, 1));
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
        // Buttons 14, 16 and 18 use SettingsToggleListener with their own indices 0, 1 and 2.
        // Because of that, the SettingsClickListener indices after 13 no longer equal the button
        // numbers: button 15 passes 14 and button 17 passes 15. Inserting a button here means
        // renumbering the ones that follow.
        binding.radioButton14.setOnClickListener(new SettingsToggleListener(sharedPreferences, 0));
        binding.radioButton15.setOnClickListener(new SettingsClickListener(this, sharedPreferences, 14));
        binding.radioButton16.setOnClickListener(new SettingsToggleListener(sharedPreferences, 1));
        binding.radioButton17.setOnClickListener(new SettingsClickListener(this, sharedPreferences, 15));
        binding.radioButton18.setOnClickListener(new SettingsToggleListener(sharedPreferences, 2));
        // The seek bar listener gets the fragment and the same preferences file as the buttons.
        binding.showSettings12.setOnSeekBarChangeListener(new SettingsSeekBarListener(this, sharedPreferences));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // lives on, for example on the back stack. The next onCreateView builds a new one.
        binding = null;
    }
}
