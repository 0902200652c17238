/*
 * Callback that receives one int value on change.
 */
package app.consent;

public interface IntCallback {

    public abstract void onChanged(int value);
}
