// Stand-in for the Alipay SDK's device-fingerprint RPC service.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
}
