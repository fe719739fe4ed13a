/*
 * Byte channel whose close first runs the cause through a stored mapper, so the parent close
 * receives the mapped Throwable rather than the original.
 */
package unnamed;

public final class ExceptionMappingChannel extends ByteChannelImpl {
   public final SuspendFunction1 exceptionMapper;
   
   public ExceptionMappingChannel(DispatchLambda2 mapper, boolean autoFlush) {
      super(autoFlush);
      this.exceptionMapper = (SuspendFunction1)mapper;
   }
   
   @Override
   public final boolean close(Throwable cause) {
      return super.close((Throwable)this.exceptionMapper.invoke(cause));
   }
}
