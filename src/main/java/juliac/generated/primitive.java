package juliac.generated;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.api.control.NameController;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.fraclet.annotations.Lifecycle;
import org.objectweb.fractal.fraclet.annotations.Requires;
import org.objectweb.fractal.fraclet.types.Step;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifier;
import org.objectweb.fractal.julia.control.lifecycle.ChainedIllegalLifeCycleException;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;
import org.objectweb.fractal.juliac.runtime.MembraneInitializer;

/**
 * Membrane "primitive": the five control interfaces "component", "binding-controller",
 * "lifecycle-controller", "name-controller" and "super-controller" of a primitive component.
 * Every factory extends this class. newFcInitializationContext builds the context and puts the
 * control interfaces in it; the factory then adds the type, the content and its functional
 * interface objects, and initFcController hands the finished context to every controller.
 */
public class primitive extends MembraneInitializer {

  /**
   * Creates the context (controllers list, interfaces map) and registers the five control
   * interfaces in both. They are all owned by the "component" one, which the factory reads back as
   * the component it returns. ic.type and the functional interfaces are not known yet: the
   * controllers read them in their initFcController.
   */
  @SuppressWarnings("unchecked")
  public InitializationContext newFcInitializationContext(Object content) {
    InitializationContext ic = initFcInitializationContext();
    ic.content = content;

    // Creation of the control interface 'component'
    ComponentImpl component = new ComponentImpl();
    // The other four controllers are built with this object as owner, so it must exist first.
    ic.controllers.add(component);
    ic.interfaces.put("component", component);

    // Creation of the control interface 'binding-controller'
    BindingControllerImpl bindingController = new BindingControllerImpl(component);
    // All five entries are in the map before the context is handed to any initFcController, so
    // BindingControllerImpl can look up "lifecycle-controller" although it is created earlier.
    ic.controllers.add(bindingController);
    ic.interfaces.put("binding-controller", bindingController);

    // Creation of the control interface 'lifecycle-controller'
    LifeCycleCoordinatorImpl lifeCycleController = new LifeCycleCoordinatorImpl(component);
    ic.controllers.add(lifeCycleController);
    ic.interfaces.put("lifecycle-controller", lifeCycleController);

    // Creation of the control interface 'name-controller'
    NameControllerImpl nameController = new NameControllerImpl(component);
    ic.controllers.add(nameController);
    ic.interfaces.put("name-controller", nameController);

    // Creation of the control interface 'super-controller'
    SuperControllerImpl superController = new SuperControllerImpl(component);
    ic.controllers.add(superController);
    ic.interfaces.put("super-controller", superController);

    return ic;
  }

  // --------------------------------------------------------------------------
  // Common part of the control interfaces
  // --------------------------------------------------------------------------

  /**
   * A control interface object: owned by the component, named, and typed by the entry of the same
   * name in ic.type, read when asked since the factory sets ic.type after creating it.
   */
  public abstract static class ControlInterface implements Interface, Controller {

    protected Component owner;

    protected String name;

    /** Null until initFcController. */
    protected InitializationContext ic;

    protected ControlInterface(Component owner, String name) {
      this.owner = owner;
      this.name = name;
    }

    public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
      this.ic = ic;
    }

    public Component getFcItfOwner() {
      return owner;
    }

    public String getFcItfName() {
      return name;
    }

    public Type getFcItfType() {
      // Before initFcController, or before ic.type is set, the result is null rather than an
      // exception. A name missing from ic.type also gives null.
      if (ic == null || ic.type == null) {
        return null;
      }
      try {
        return ((ComponentType) ic.type).getFcInterfaceType(name);
      } catch (NoSuchInterfaceException e) {
        return null;
      }
    }

    public boolean isFcInternalItf() {
      return false;
    }
  }

  // --------------------------------------------------------------------------
  // Control interface 'component'
  // --------------------------------------------------------------------------

  public static class ComponentImpl extends ControlInterface implements Component {

    public ComponentImpl() {
      // The superclass constructor cannot be passed this, so owner starts as null and is set on
      // the next line.
      super(null, "component");
      // The component interface is its own owner.
      this.owner = this;
    }

    public Type getFcType() {
      // Throws NullPointerException if called before initFcController, since ic is still null.
      return ic.type;
    }

    /**
     * The interface objects, in the order of ic.type (control interfaces first).
     */
    public Object[] getFcInterfaces() {
      InterfaceType[] itfTypes = ((ComponentType) ic.type).getFcInterfaceTypes();
      List<Object> itfs = new ArrayList<Object>();
      for (int i = 0; i < itfTypes.length; i++) {
        Object itf = ic.interfaces.get(itfTypes[i].getFcItfName());
        // Names in the type with no entry, or whose entry is not an Interface, are skipped, so the
        // array can be shorter than the type. For example, six interface types with one missing
        // give five objects.
        if (itf instanceof Interface) {
          itfs.add(itf);
        }
      }
      return itfs.toArray();
    }

    /**
     * Entries whose name starts with "/" ("/content", "/controllerDesc") are not interfaces.
     */
    public Object getFcInterface(String interfaceName) throws NoSuchInterfaceException {
      // The null test comes first so that a null name gives NoSuchInterfaceException rather than a
      // NullPointerException from startsWith.
      if (interfaceName == null || interfaceName.startsWith("/")) {
        throw new NoSuchInterfaceException(interfaceName);
      }
      Object itf = ic.interfaces.get(interfaceName);
      if (!(itf instanceof Interface)) {
        throw new NoSuchInterfaceException(interfaceName);
      }
      return itf;
    }
  }

  // --------------------------------------------------------------------------
  // Control interface 'binding-controller'
  // --------------------------------------------------------------------------

  /**
   * Binds the client interfaces of ic.type: the client interface object forwards to the server,
   * and the content field annotated @Requires with the same name holds the server.
   */
  public static class BindingControllerImpl extends ControlInterface implements BindingController {

    private LifeCycleController lifeCycleController;

    public BindingControllerImpl(Component owner) {
      super(owner, "binding-controller");
    }

    public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
      super.initFcController(ic);
      // bindFc and unbindFc read this field, so they need initFcController to have run.
      this.lifeCycleController = (LifeCycleController) ic.interfaces.get("lifecycle-controller");
    }

    public String[] listFc() {
      InterfaceType[] itfTypes = ((ComponentType) ic.type).getFcInterfaceTypes();
      List<String> names = new ArrayList<String>();
      for (int i = 0; i < itfTypes.length; i++) {
        if (itfTypes[i].isFcClientItf()) {
          names.add(itfTypes[i].getFcItfName());
        }
      }
      return names.toArray(new String[names.size()]);
    }

    public Object lookupFc(String clientItfName) throws NoSuchInterfaceException {
      return getFcClientItf(clientItfName).getFcItfImpl();
    }

    public void bindFc(String clientItfName, Object serverItf) throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
      ComponentInterface clientItf = getFcClientItf(clientItfName);
      // The name is checked before the state, so an unknown name reports NoSuchInterfaceException
      // even on a started component.
      checkFcStopped(clientItfName);
      // Kept so the interface binding can be put back when the content field cannot be set. This
      // keeps the interface and the field in step.
      Object previous = clientItf.getFcItfImpl();
      try {
        clientItf.setFcItfImpl(serverItf);
      } catch (ClassCastException e) {
        throw new IllegalBindingException("Cannot bind '" + clientItfName + "': the server interface is not a " + ((InterfaceType) clientItf.getFcItfType()).getFcItfSignature());
      }
      try {
        setFcContentField(clientItfName, serverItf);
      } catch (IllegalBindingException e) {
        clientItf.setFcItfImpl(previous);
        throw e;
      }
    }

    public void unbindFc(String clientItfName) throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
      ComponentInterface clientItf = getFcClientItf(clientItfName);
      checkFcStopped(clientItfName);
      clientItf.setFcItfImpl(null);
      setFcContentField(clientItfName, null);
    }

    private ComponentInterface getFcClientItf(String clientItfName) throws NoSuchInterfaceException {
      InterfaceType itfType;
      try {
        itfType = ((ComponentType) ic.type).getFcInterfaceType(clientItfName);
      } catch (NoSuchInterfaceException e) {
        throw new NoSuchInterfaceException(clientItfName);
      }
      Object itf = ic.interfaces.get(clientItfName);
      // A server interface, or a name with no ComponentInterface behind it, is reported the same
      // way as an unknown name.
      if (!itfType.isFcClientItf() || !(itf instanceof ComponentInterface)) {
        throw new NoSuchInterfaceException(clientItfName);
      }
      return (ComponentInterface) itf;
    }

    private void checkFcStopped(String clientItfName) throws IllegalLifeCycleException {
      // Only STARTED blocks the call. While STOPPED, binding and unbinding are allowed.
      if (LifeCycleController.STARTED.equals(lifeCycleController.getFcState())) {
        throw new IllegalLifeCycleException("Cannot bind or unbind '" + clientItfName + "': the component is started");
      }
    }

    /**
     * Sets the content field annotated @Requires(name = clientItfName), searched in the content
     * class and its superclasses. Nothing is set when there is no content or no such field.
     */
    private void setFcContentField(String clientItfName, Object value) throws IllegalBindingException {
      if (ic.content == null) {
        return;
      }
      // Subclass fields are searched before superclass fields, and only the first field with a
      // matching name is set.
      for (Class<?> c = ic.content.getClass(); c != null; c = c.getSuperclass()) {
        Field[] fields = c.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
          Requires requires = fields[i].getAnnotation(Requires.class);
          if (requires != null && clientItfName.equals(requires.name())) {
            try {
              // Needed for private fields.
              fields[i].setAccessible(true);
              fields[i].set(ic.content, value);
            } catch (IllegalAccessException e) {
              throw new IllegalBindingException("Cannot set the field " + fields[i].getName() + " of the content: " + e.getMessage());
            } catch (IllegalArgumentException e) {
              throw new IllegalBindingException("Cannot set the field " + fields[i].getName() + " of the content: " + e.getMessage());
            }
            return;
          }
        }
      }
    }
  }

  // --------------------------------------------------------------------------
  // Control interface 'lifecycle-controller'
  // --------------------------------------------------------------------------

  /**
   * STOPPED at first. startFc runs the content's @Lifecycle(step = Step.START) methods once every
   * mandatory client interface is bound; stopFc waits until no call is in progress through the
   * interceptors, then runs the Step.STOP methods. The interceptors count the calls in progress
   * with incrementFcInvocationCounter and decrementFcInvocationCounter.
   */
  public static class LifeCycleCoordinatorImpl extends ControlInterface implements LifeCycleCoordinator {

    /**
     * volatile because getFcState reads it without taking the lock.
     */
    private volatile String fcState = LifeCycleController.STOPPED;

    /** Number of calls in progress through the interceptors. */
    private int fcInvocationCounter;

    public LifeCycleCoordinatorImpl(Component owner) {
      super(owner, "lifecycle-controller");
    }

    public String getFcState() {
      return fcState;
    }

    public synchronized void startFc() throws IllegalLifeCycleException {
      // Starting a started component does nothing, and the START methods are not run again.
      if (LifeCycleController.STARTED.equals(fcState)) {
        return;
      }
      InterfaceType[] itfTypes = ((ComponentType) ic.type).getFcInterfaceTypes();
      for (int i = 0; i < itfTypes.length; i++) {
        // Optional client interfaces may stay unbound.
        if (itfTypes[i].isFcClientItf() && !itfTypes[i].isFcOptionalItf()) {
          Object itf = ic.interfaces.get(itfTypes[i].getFcItfName());
          if (!(itf instanceof ComponentInterface) || ((ComponentInterface) itf).getFcItfImpl() == null) {
            throw new IllegalLifeCycleException("Cannot start the component: the mandatory client interface '" + itfTypes[i].getFcItfName() + "' is not bound");
          }
        }
      }
      // The START methods run before the state changes, so if one throws, the component stays
      // STOPPED.
      invokeFcLifecycleMethods(Step.START);
      setFcStarted();
    }

    public synchronized void stopFc() throws IllegalLifeCycleException {
      if (LifeCycleController.STOPPED.equals(fcState)) {
        return;
      }
      // Waits with this object's lock held. wait() releases it, which lets interceptors call
      // decrementFcInvocationCounter in the meantime. Passing this makes the fcInactivated call a
      // no-op.
      setFcStopping(this);
      // The STOP methods run only once no call is in progress. If one throws, the state stays
      // STARTED.
      invokeFcLifecycleMethods(Step.STOP);
      setFcStopped();
    }

    public synchronized boolean setFcStarted() throws IllegalLifeCycleException {
      if (LifeCycleController.STARTED.equals(fcState)) {
        return false;
      }
      fcState = LifeCycleController.STARTED;
      return true;
    }

    /**
     * Waits until no call is in progress, then tells the coordinator that this component is
     * inactive.
     */
    public synchronized void setFcStopping(LifeCycleCoordinator coordinator) throws IllegalLifeCycleException {
      // A loop rather than an if, because wait() can return early. Interceptors also keep counting
      // new calls during the wait, since they do not check the state.
      while (fcInvocationCounter > 0) {
        try {
          wait();
        } catch (InterruptedException e) {
          // Restores the interrupt flag that wait() cleared, then reports the interruption as a
          // lifecycle exception.
          Thread.currentThread().interrupt();
          throw new ChainedIllegalLifeCycleException(e, owner, "Interrupted while waiting for the calls in progress");
        }
      }
      if (coordinator != null) {
        coordinator.fcInactivated(this);
      }
    }

    public synchronized boolean setFcStopped() throws IllegalLifeCycleException {
      if (LifeCycleController.STOPPED.equals(fcState)) {
        return false;
      }
      fcState = LifeCycleController.STOPPED;
      return true;
    }

    public boolean fcActivated(LifeCycleCoordinator component) {
      // Always allows activation.
      return true;
    }

    public void fcInactivated(LifeCycleCoordinator component) {
    }

    public synchronized void incrementFcInvocationCounter() {
      fcInvocationCounter++;
    }

    public synchronized void decrementFcInvocationCounter() {
      fcInvocationCounter--;
      // Waiters only care about zero, so they are woken just then. For example, going from 3 to 2
      // wakes nobody.
      if (fcInvocationCounter == 0) {
        notifyAll();
      }
    }

    /**
     * Calls the content's methods annotated @Lifecycle(step = step), searched in the content class
     * and its superclasses (an overridden method is called once). A method that throws makes the
     * step fail with its message.
     */
    private void invokeFcLifecycleMethods(Step step) throws IllegalLifeCycleException {
      if (ic.content == null) {
        return;
      }
      Set<String> seen = new HashSet<String>();
      for (Class<?> c = ic.content.getClass(); c != null; c = c.getSuperclass()) {
        // Within one class, getDeclaredMethods returns methods in no particular order, so several
        // START methods in one class have no fixed call order.
        Method[] methods = c.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
          Lifecycle lifecycle = methods[i].getAnnotation(Lifecycle.class);
          // Only methods without parameters are called. The name set makes a subclass method hide
          // a superclass method of the same name, so an overridden method runs once, as the
          // subclass version.
          if (lifecycle == null || lifecycle.step() != step || methods[i].getParameterTypes().length != 0 || !seen.add(methods[i].getName())) {
            continue;
          }
          try {
            methods[i].setAccessible(true);
            methods[i].invoke(ic.content);
          } catch (InvocationTargetException e) {
            // Unwraps the method's own exception so that its message is the one reported.
            throw newFcLifeCycleException(e.getCause());
          } catch (IllegalAccessException e) {
            throw newFcLifeCycleException(e);
          }
        }
      }
    }

    private IllegalLifeCycleException newFcLifeCycleException(Throwable cause) {
      // Falls back to toString when the cause has no message, as with a bare NullPointerException.
      String msg = cause.getMessage() != null ? cause.getMessage() : cause.toString();
      ChainedIllegalLifeCycleException e = new ChainedIllegalLifeCycleException(cause, owner, msg);
      e.initCause(cause);
      return e;
    }
  }

  // --------------------------------------------------------------------------
  // Control interface 'name-controller'
  // --------------------------------------------------------------------------

  public static class NameControllerImpl extends ControlInterface implements NameController {

    private String fcName;

    public NameControllerImpl(Component owner) {
      super(owner, "name-controller");
    }

    public String getFcName() {
      // Null until setFcName is called.
      return fcName;
    }

    public void setFcName(String name) {
      this.fcName = name;
    }
  }

  // --------------------------------------------------------------------------
  // Control interface 'super-controller'
  // --------------------------------------------------------------------------

  public static class SuperControllerImpl extends ControlInterface implements SuperControllerNotifier {

    private final List<Component> fcSupers = new ArrayList<Component>();

    public SuperControllerImpl(Component owner) {
      super(owner, "super-controller");
    }

    public synchronized Component[] getFcSuperComponents() {
      // Returns a copy, so callers cannot change the list.
      return fcSupers.toArray(new Component[fcSupers.size()]);
    }

    public synchronized void addedToFc(Component parent) {
      // There is no duplicate check. Adding the same parent twice keeps two entries, and
      // removedFromFc removes only one of them.
      fcSupers.add(parent);
    }

    public synchronized void removedFromFc(Component parent) {
      fcSupers.remove(parent);
    }
  }
}
