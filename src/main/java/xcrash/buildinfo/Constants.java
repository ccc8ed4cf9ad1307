/*
 * Declares a final class with no members that nothing outside it can instantiate.
 */
package xcrash.buildinfo;

public final class Constants {
    /**
     * Being private, this constructor blocks instantiation from any other class.
     */
    private Constants() {
    }
}
