/*
 * RTP channel built on a UdpSource, to which open, read, URI lookup and transfer observers all
 * pass through. getTransport describes the bound port pair. close also closes a paired source when
 * one is set.
 */
package unnamed;

import android.net.Uri;

import java.net.DatagramSocket;

public final class RtpDataSource implements RtpChannel {
   public RtpDataSource pairedSource;
   public final UdpSource udpSource;
   
   public RtpDataSource(long timeout) {
      this.udpSource = new UdpSource(ComposeUtils2.toIntExact(timeout));
   }
   
   @Override
   public final String getTransport() {
      // getLocalPort yields -1 when no socket exists or when DatagramSocket reports -1 for a
      // closed socket, so hasPort is false in those cases.
      int port = this.getLocalPort();
      boolean hasPort;
      if(port != -1) {
         hasPort = true;
      } else {
         hasPort = false;
      }
      Checks.checkArgument(hasPort);
      StringBuilder builder = new StringBuilder();
      // The client port range is the local port and the one after it; for local port 5000 the
      // result is RTP/AVP;unicast;client_port=5000-5001.
      Object[] args = new Object[]{Integer.valueOf(port), null};
      args[1] = Integer.valueOf(port + 1);
      builder.append(ArrayUtil.format("RTP/AVP;unicast;client_port=%d-%d", args));
      return builder.toString();
   }
   
   @Override
   public final int getLocalPort() {
      DatagramSocket socket = this.udpSource.socket;
      int fallback = -1;
      int port;
      if(socket == null) {
         port = -1;
      } else {
         port = socket.getLocalPort();
      }
      if(port == -1) {
         port = fallback;
      }
      return port;
   }
   
   @Override
   public final void close() {
      this.udpSource.close();
      RtpDataSource paired = this.pairedSource;
      if(paired != null) {
         paired.close();
      }
   }
   
   @Override
   public final long open(DataRequest request) throws UdpSourceException {
      this.udpSource.open(request);
      // Returns -1L whatever the request holds.
      return -1L;
   }
   
   @Override
   public final void addTransferObserver(TransferObserver observer) {
      this.udpSource.addTransferObserver(observer);
   }
   
   @Override
   public final boolean isSocketBased() {
      return true;
   }
   
   @Override
   public final ChannelDataListener getDataListener() {
      return null;
   }
   
   @Override
   public final Uri getUri() {
      return this.udpSource.uri;
   }
   
   @Override
   public final int read(byte[] buffer, int offset, int length) throws UdpSourceException {
      int bytesRead;
      try {
         bytesRead = this.udpSource.read(buffer, offset, length);
      } catch (UdpSourceException e) {
         // Only reason 2002 is turned into a -1 return; any other reason reaches the caller.
         if(e.reason != 2002) {
            throw e;
         }
         bytesRead = -1;
      }
      return bytesRead;
   }
}
