/*
 * A stateless Kotlin one-argument function, shared through INSTANCE, that runs the SDK's exit flow
 * on a back press if the SDK supports exit, and otherwise does nothing.
 */
package ua.fenvevia.a2048.menu;

import androidx.activity.OnBackPressedCallback;

import com.apptutti.sdk.ApptuttiSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MenuBackCallback extends Lambda implements Function1 {
   public static final MenuBackCallback INSTANCE = new MenuBackCallback();

   public MenuBackCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object callback) {
      this.invoke((OnBackPressedCallback) callback);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull OnBackPressedCallback callback) {
      if (ApptuttiSDK.getInstance().isSupport("exit")) {
         ApptuttiSDK.getInstance().exit();
      }
   }
}
