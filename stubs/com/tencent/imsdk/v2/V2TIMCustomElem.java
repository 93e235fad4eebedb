// Stand-in for the Tencent IM SDK's V2TIMCustomElem (Tencent IM service, not served here): the data
// bytes of a custom message (the project's cards send JSON with a "businessID" key).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
