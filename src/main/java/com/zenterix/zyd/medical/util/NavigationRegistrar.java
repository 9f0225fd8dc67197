/*
 * Builds a navigation graph in code from the destination table and installs it on the given
 * NavController. Each entry whose page type equals the requested one becomes either a fragment
 * destination or an activity destination. Fragment destinations are created through a
 * CustomFragmentNavigator bound to the given container, and activity destinations launch by class
 * name in this app's package. Entries flagged as starter set the start destination.
 */
package com.zenterix.zyd.medical.util;

import android.content.ComponentName;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.zenterix.zyd.medical.MyApplication;
import com.zenterix.zyd.medical.bean.Destination;
import com.zenterix.zyd.medical.customView.CustomFragmentNavigator;

import java.util.HashMap;

public class NavigationRegistrar {
  /**
   * 用于Fragment作为主页面使用
   */
  public static final int PAGE_TYPE_FRAGMENT = 1;

  /**
   * 用于作为Activity作为主界面使用时
   */
  public static final int PAGE_TYPE_ACTIVITY = 2;

  /**
   * pageType is compared for equality with each entry's page type, and entries with any other
   * value are left out of the graph.
   */
  public static void registerDestinations(NavController navController, FragmentActivity activity, int containerId, int pageType) {

    NavigatorProvider provider = navController.getNavigatorProvider();

    NavGraphNavigator destinations = new NavGraphNavigator(provider);
    final NavGraph navGraph = new NavGraph(destinations);

    // 添加Activity的 导航器
    ActivityNavigator navigator = provider.getNavigator(ActivityNavigator.class);

    // 添加Fragment的 导航器
    FragmentNavigator fragmentNavigator = new CustomFragmentNavigator(activity, activity.getSupportFragmentManager(), containerId);
    // Registered with the controller's provider so that navigation to the fragment destinations
    // created from it can be dispatched to it.
    provider.addNavigator(fragmentNavigator);

    // 遍历生成fragmentNavGraph
    HashMap<String, Destination> destinationMap = DestinationLoader.getDestinations();
    // HashMap order is unspecified, so when several matching entries are starters, the one visited
    // last sets the start destination.
    for (Destination node : destinationMap.values()) {
      if (node.isIsFragment()) {
        // 动态间接创建DestinationBuilder 根据界面来源
        if (pageType == node.getPageType()) {
          FragmentNavigator.Destination fragmentDestinationBuilder =
                  fragmentNavigator.createDestination();
          fragmentDestinationBuilder.setClassName(node.getClassName());
          fragmentDestinationBuilder.setId(node.getId());
          // The deep link lets the page be reached by navigating to its URL as well as by its id.
          fragmentDestinationBuilder.addDeepLink(node.getPageUrl());

          //  destination ----> fragment
          navGraph.addDestination(fragmentDestinationBuilder);

          if (node.isAsStarter()) {
            navGraph.setStartDestination(node.getId());
          }
        }

      } else {
        // 根据界面来源
        if (pageType == node.getPageType()) {
          ActivityNavigator.Destination activityDestinationBuilder = navigator.createDestination();
          activityDestinationBuilder.setId(node.getId());
          activityDestinationBuilder.addDeepLink(node.getPageUrl());
          // The stored class name is used as the full class name inside the application's own
          // package.
          activityDestinationBuilder.setComponentName(new ComponentName(MyApplication.getInstance().getPackageName(), node.getClassName()));

          // destination ----> activity
          navGraph.addDestination(activityDestinationBuilder);

          if (node.isAsStarter()) {
            navGraph.setStartDestination(node.getId());
          }
        }
      }

    }

    // The graph is set only after every destination has been added, and this replaces any graph
    // the controller had.
    navController.setGraph(navGraph);

  }
}
