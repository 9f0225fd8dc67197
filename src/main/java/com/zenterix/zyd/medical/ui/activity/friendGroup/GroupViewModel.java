/*
 * Declares an empty lifecycle ViewModel subclass that holds no state and defines no methods.
 */
package com.zenterix.zyd.medical.ui.activity.friendGroup;

import androidx.lifecycle.ViewModel;

public class GroupViewModel extends ViewModel {
}
