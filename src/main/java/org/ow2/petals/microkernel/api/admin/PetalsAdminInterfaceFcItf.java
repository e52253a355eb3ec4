/*
 * Exposes PetalsAdminInterface as a Fractal component interface: each method forwards to impl,
 * which is set through setFcItfImpl, and throws NullPointerException instead if impl is still
 * unset. Arguments and results pass through unchanged.
 */
package org.ow2.petals.microkernel.api.admin;

/**
 * Fractal component interface for {@link PetalsAdminInterface}, delegating each call to the bound implementation.
 */
@SuppressWarnings({"rawtypes","unchecked","cast"})
public class PetalsAdminInterfaceFcItf extends org.objectweb.fractal.julia.BasicComponentInterface implements org.ow2.petals.microkernel.api.admin.PetalsAdminInterface {
  
  /** Proxy for interface implementation */
  private org.ow2.petals.microkernel.api.admin.PetalsAdminInterface impl;
  
  /** Constructor */
  public PetalsAdminInterfaceFcItf() {
  }
  
  public PetalsAdminInterfaceFcItf(org.objectweb.fractal.api.Component component, String name,org.objectweb.fractal.api.Type type, boolean isInternal, Object itfDelegate) {
    // The component, name, type, internal flag and delegate go to BasicComponentInterface; impl
    // stays null here until setFcItfImpl assigns it.
    super(component,name,type,isInternal,itfDelegate);
  }
  
  /** @return Object: current instance of {@link org.ow2.petals.microkernel.api.admin.PetalsAdminInterface} implementation  */
  public Object getFcItfImpl() {
    return impl;
  }
  
  /**  Set impl object */
  public void setFcItfImpl(Object itfImpl) {
    // The cast throws ClassCastException for an object that does not implement
    // PetalsAdminInterface; null is accepted and makes later calls hit the unbound check.
    this.impl = (org.ow2.petals.microkernel.api.admin.PetalsAdminInterface) itfImpl;
  }
  
  public boolean ping()  throws org.ow2.petals.basisapi.exception.PetalsException{
    // Every method repeats this guard, so a call made before impl is set fails with a
    // NullPointerException carrying this message rather than one from the call below.
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.ping( );
    
  }
  
  public void setPetalsStopThread(org.ow2.petals.microkernel.api.server.PetalsStopThread petalsStopThread) {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    // Forwards the stop thread to impl, where stopContainer and shutdownContainer later start it.
    impl.setPetalsStopThread( petalsStopThread );
    
  }
  
  public void stopContainer()  throws org.ow2.petals.basisapi.exception.PetalsException{
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.stopContainer( );
    
  }
  
  public void shutdownContainer()  throws org.ow2.petals.basisapi.exception.PetalsException{
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    // Forwarded as is; any PetalsException from impl reaches the caller unchanged.
    impl.shutdownContainer( );
    
  }
  
  public java.util.Properties retrieveServerProperties()  throws org.ow2.petals.basisapi.exception.PetalsException{
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.retrieveServerProperties( );
    
  }
  
}
