/*
 * An empty ViewModel subclass that declares no state or methods of its own.
 */
package com.zenterix.zyd.medical.ui.activity.doctorInfo;

import androidx.lifecycle.ViewModel;

public class DoctorInfoViewModel extends ViewModel {
}
