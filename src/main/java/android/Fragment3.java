package android;

import androidx.fragment.app.Fragment;

/** A screen part that receives a loaded response through FragmentResultCallback. */
public class Fragment3 extends Fragment {
}
