/*
 * Stand-in for the in-app update helper's update types.
 */
package update.helper.flow.core.impl;

public enum UpdateType {
    /** The update takes over the screen until it is installed. */
    IMMEDIATE
}
