/* TEMPORARY scaffold for parallel development: removed once the real class is in the build (it needs
 * setting.ui.fragment.VideoSettingsFragment, which needs it). */
package com.tv.sonyliv.akamaiPlayer.ui.fragment;

public class OptionFragment extends android.app.Fragment {
}
