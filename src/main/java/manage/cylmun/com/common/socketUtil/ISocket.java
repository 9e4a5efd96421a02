/*
 * Byte-array transport: send, receive and close, plus connection state, host and port.
 */
package manage.cylmun.com.common.socketUtil;

public interface ISocket {
    void send(byte[] data) throws Exception;
    byte[] receive() throws Exception;
    void close() throws Exception;
    boolean isClosed();
    boolean isConnected();
    int getPort();
    String getHost();
}
