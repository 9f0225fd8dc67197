/*
 * Each navigate call hides the current primary fragment, then either adds the target tagged with
 * its destination id or shows the copy added earlier. Finally it marks the target as primary, so
 * the next call knows which fragment to hide.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * Fragment navigator for the bottom tabs: a tab's fragment is created once and afterwards only
 * shown or hidden, so each tab keeps its state. Registered under the name "fragment" so it takes
 * the place of the stock navigator.
 */
@Navigator.Name("fragment")
public class CustomFragmentNavigator extends FragmentNavigator {

    private final Context context;
    private final FragmentManager manager;
    private final int containerId;

    public CustomFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // Committing a transaction after the state is saved would throw, so navigation is dropped
        // and null is returned.
        if (manager.isStateSaved()) {
            return null;
        }
        String className = destination.getClassName();
        // A class name that starts with a dot is relative, so it is made absolute with the
        // application package name.
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        // Using the destination id as the tag is what lets findFragmentByTag return the same
        // fragment on later visits.
        String tag = String.valueOf(destination.getId());
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.getPrimaryNavigationFragment();
        if (current != null) {
            transaction.hide(current);
        }
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            // Arguments are set only on creation; later navigations to the same tab show the
            // existing fragment with its original arguments.
            fragment = instantiateFragment(context, manager, className, args);
            fragment.setArguments(args);
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // Navigating to the tab already shown hides and shows the same fragment in one
        // transaction, so it stays visible.
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        transaction.commit();
        return destination;
    }
}
