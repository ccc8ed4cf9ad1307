/*
 * Stand-in for the toggle (Apollo) SDK's experiment type: the group and params a toggle carries.
 */
package com.didichuxing.apollo.sdk;

public interface IExperiment {
    <T> T getParam(String key, T defaultValue);

    String getStringParam(String key, String defaultValue);

    String getGroupName();
}
