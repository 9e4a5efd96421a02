/*
 * The two socket transport kinds, TCP and UDP.
 */
package manage.cylmun.com.common.socketUtil;

public enum SocketType {
    TCP, UDP
}
