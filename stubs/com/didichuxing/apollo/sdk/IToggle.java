/*
 * Stand-in for the toggle (Apollo) SDK's toggle type; ApolloService in stubs/ serves it.
 */
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean allow();

    IExperiment getExperiment();
}
