/*
 * Callback pair: receive a finished task's result, or start another HTTP task.
 */
package com.garvovex.dakhswvvju163624;

interface AsyncTaskCompleteListener<T> {
    void onTaskComplete(T result);

    void launchNewHttpTask();
}
