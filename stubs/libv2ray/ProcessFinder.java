/*
 * Stand-in for libv2ray's ProcessFinder (the VPN core's gomobile AAR): the core asks it for the
 * owner uid of a connection when a routing rule matches by app.
 */
package libv2ray;

public interface ProcessFinder {
    long findProcessByConnection(String network, String srcIp, long srcPort, String dstIp, long dstPort) throws Exception;
}
