/*
 * Collects what Pinger parses from one ping run and hands the minimum, maximum and average
 * round-trip times on through its getters. Every field starts at -1.
 */
package sdk.core.lib.monitor.network.ping;

import app.module.core.support.StringDecoder;

/**
 * Ping实体描述
 * Only the round-trip times are kept; the other values are discarded.
 */
public class PingStats {

    /**
     * ping最小消耗时间
     */
    public float rttMin = -1;
    /**
     * ping最大消耗时间
     */
    public float rttMax = -1;
    /**
     * ping平均消耗时间
     */
    public float rttAvg = -1;

    /**
     * Both decoder results are discarded, so a new instance carries only the -1 defaults.
     */
    public PingStats() {
        StringDecoder.decode(new byte[]{63}, new byte[]{});
        StringDecoder.decode(new byte[]{-97}, new byte[]{-75, 13});
    }

    /**
     * Like every other setter with an empty body, this takes a value and stores nothing, so
     * Pinger's status and per-reply parsing leaves no trace here.
     */
    public void setHost(String host) {
    }

    public void setStatusCode(int statusCode) {
    }

    public void setBytes(int bytes) {
    }

    public void setIcmpSeq(int icmpSeq) {
    }

    public void setTtl(int ttl) {
    }

    /**
     * -1 comes back when parseStats did not reach this field. It sets min, then avg, then max, so
     * a failure partway through can leave max at -1 while min is filled.
     */
    public float getRttMin() {
        return rttMin;
    }

    public void setRttMin(float rttMin) {
        this.rttMin = rttMin;
    }

    public float getRttMax() {
        return rttMax;
    }

    public void setRttMax(float rttMax) {
        this.rttMax = rttMax;
    }

    public float getRttAvg() {
        return rttAvg;
    }

    public void setRttAvg(float rttAvg) {
        this.rttAvg = rttAvg;
    }

    public void setRttMdev(float rttMdev) {
    }

    public void setLoss(float loss) {
    }

    public void setElapsed(int elapsed) {
    }

    public void setBody(String body) {
    }
}
