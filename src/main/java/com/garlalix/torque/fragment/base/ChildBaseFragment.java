/*
 * Adds a ChangeChildFragmentManager field for subclasses; nothing here assigns it.
 */
package com.garlalix.torque.fragment.base;

import com.garlalix.torque.manager.ChangeChildFragmentManager;

public abstract class ChildBaseFragment extends BaseFragment {
    public ChangeChildFragmentManager changeChildFragmentManager;

}
