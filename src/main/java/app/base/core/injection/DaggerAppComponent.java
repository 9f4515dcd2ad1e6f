package app.base.core.injection;

import app.injection.ActivityComponentImpl;
import app.injection.BaseAppSubcomponent;

/**
 * Entry point BaseApp asks for its injector: the app's root component is ActivityComponentImpl.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static BaseAppSubcomponent.BaseAppSubcomponentBuilder builder() {
    return ActivityComponentImpl.builder();
  }
}
