// Stand-in for the Alipay SDK's WebPay local-resource info: the expected SHA-256 of the zip.
package model;

public class LocalDataInfo {
    public String sha256;

    public LocalDataInfo(String sha256) {
        this.sha256 = sha256;
    }
}
