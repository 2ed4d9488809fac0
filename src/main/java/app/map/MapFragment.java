/*
 * Hosts a map inside a framework Fragment by routing each lifecycle callback through a
 * FragmentHelper, which holds the map delegate once it exists. Setup callbacks wrap their step in
 * an action object and hand it to runWhenReady, along with the saved bundle or null. Teardown
 * callbacks call the delegate directly when it is set; otherwise they call discardPendingActions
 * with a step number. onAttach and onInflate store the activity and then call maybeCreateDelegate.
 * Saved-state bundles get this class's class loader.
 */
package app.map;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.lifecycle.CreateAction;
import app.lifecycle.CreateViewAction;
import app.lifecycle.InflateAction;
import app.lifecycle.LifecycleDelegate;
import app.lifecycle.LifecycleHelper;
import app.lifecycle.LifecycleStepAction;

import com.google.android.gms.maps.GoogleMapOptions;

public class MapFragment extends Fragment {
    /**
     * Created in the constructor so it exists before any lifecycle callback reads it.
     */
    public final FragmentHelper helper;

    public MapFragment() {
        super();
        this.helper = new FragmentHelper(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // The bundle gets this class's loader before the superclass reads it, so it can unparcel
        // classes visible to this loader and not only framework ones.
        ClassLoader classLoader = MapFragment.class.getClassLoader();
        if(savedInstanceState != null && classLoader != null) {
            savedInstanceState.setClassLoader(classLoader);
        }

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentHelper fragmentHelper = this.helper;
        fragmentHelper.activity = activity;
        // The activity is stored first so that maybeCreateDelegate sees it.
        fragmentHelper.maybeCreateDelegate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleHelper lifecycleHelper = this.helper;
        lifecycleHelper.runWhenReady(savedInstanceState, new CreateAction(lifecycleHelper, savedInstanceState));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LifecycleHelper lifecycleHelper = this.helper;
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        // The FrameLayout is built here and passed into the action, so a view can be returned even
        // when there is no map delegate yet.
        lifecycleHelper.runWhenReady(savedInstanceState, new CreateViewAction(lifecycleHelper, frameLayout, inflater, container, savedInstanceState));
        // If there is still no delegate after runWhenReady, a message goes into the frame in place
        // of the map, and the frame is returned anyway.
        if(lifecycleHelper.delegate == null) {
            LifecycleHelper.showUnavailableMessage(frameLayout);
        }

        frameLayout.setClickable(true);
        return frameLayout;
    }

    @Override
    public final void onDestroy() {
        LifecycleHelper lifecycleHelper = this.helper;
        LifecycleDelegate delegate = lifecycleHelper.delegate;
        if(delegate != null) {
            delegate.onDestroy();
        }
        else {
            // With no delegate, discardPendingActions is called with 1; onDestroyView, onStop and
            // onPause do the same with 2, 4 and 5.
            lifecycleHelper.discardPendingActions(1);
        }

        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        LifecycleHelper lifecycleHelper = this.helper;
        LifecycleDelegate delegate = lifecycleHelper.delegate;
        if(delegate != null) {
            delegate.onDestroyView();
        }
        else {
            lifecycleHelper.discardPendingActions(2);
        }

        super.onDestroyView();
    }

    @Override
    public final void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        FragmentHelper fragmentHelper = this.helper;
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // StrictMode is set to permitAll for the whole inflate step. The previous policy is
        // restored in finally, even if parsing or delegate creation throws.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onInflate(activity, attrs, savedInstanceState);
            fragmentHelper.activity = activity;
            fragmentHelper.maybeCreateDelegate();
            GoogleMapOptions mapOptions = GoogleMapOptions.createFromAttributes(activity, attrs);
            Bundle optionsBundle = new Bundle();
            // Options parsed from the XML attributes reach the inflate action in a bundle under
            // the key "MapOptions", separate from the saved state.
            optionsBundle.putParcelable("MapOptions", mapOptions);
            fragmentHelper.runWhenReady(savedInstanceState, new InflateAction(fragmentHelper, activity, optionsBundle, savedInstanceState));
        }
        finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory is forwarded only when a delegate exists; unlike the teardown callbacks,
        // nothing is discarded otherwise.
        LifecycleDelegate delegate = this.helper.delegate;
        if(delegate != null) {
            delegate.onLowMemory();
        }

        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        LifecycleHelper lifecycleHelper = this.helper;
        LifecycleDelegate delegate = lifecycleHelper.delegate;
        if(delegate != null) {
            delegate.onPause();
        }
        else {
            lifecycleHelper.discardPendingActions(5);
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        LifecycleHelper lifecycleHelper = this.helper;
        // Resume has no saved bundle, so it passes null. The step action gets 1 here and 0 in
        // onStart.
        lifecycleHelper.runWhenReady(null, new LifecycleStepAction(lifecycleHelper, 1));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        ClassLoader classLoader = MapFragment.class.getClassLoader();
        if(outState != null && classLoader != null) {
            outState.setClassLoader(classLoader);
        }

        super.onSaveInstanceState(outState);
        LifecycleHelper lifecycleHelper = this.helper;
        LifecycleDelegate delegate = lifecycleHelper.delegate;
        if(delegate != null) {
            delegate.onSaveInstanceState(outState);
        }
        else {
            // no delegate yet: keep the state saved earlier
            Bundle savedState = lifecycleHelper.savedState;
            // savedState can be null, and then outState keeps only what the superclass wrote.
            if(savedState != null) {
                outState.putAll(savedState);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleHelper lifecycleHelper = this.helper;
        lifecycleHelper.runWhenReady(null, new LifecycleStepAction(lifecycleHelper, 0));
    }

    @Override
    public final void onStop() {
        LifecycleHelper lifecycleHelper = this.helper;
        LifecycleDelegate delegate = lifecycleHelper.delegate;
        if(delegate != null) {
            delegate.onStop();
        }
        else {
            lifecycleHelper.discardPendingActions(4);
        }

        super.onStop();
    }
}
