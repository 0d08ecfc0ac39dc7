package unnamed;

/**
 * What CoreManager keeps of the running VPN service (CoreManager.serviceRef); the service itself,
 * CoreVpnService, is the one implementation.
 */
public interface ServiceHost {
}
