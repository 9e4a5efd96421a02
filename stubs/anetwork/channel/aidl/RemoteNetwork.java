package anetwork.channel.aidl;

/**
 * Stand-in for anetwork.channel.aidl.RemoteNetwork (Alibaba's network SDK). The code only uses the
 * class name as a log tag.
 */
public class RemoteNetwork {
}
