/*
 * Mutable holder pairing a label with a raw byte payload, handed to WebCallback.onResult.
 */
package com.didi.payment.base.fiftyfourmvilyn;

public class WebData {

    private String label;

    private byte[] payload;

    public WebData(String label, byte[] payload) {
        this.label = label;
        this.payload = payload;
    }

    public WebData() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up in this object.
     */
    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
