/*
 * Two-argument function, built from k4's call-site details plus a kind byte, that acts on the
 * receiver H and always returns xy3.a. Kind 0 forwards a composer and int flags to el0.f; every
 * other kind unpacks the long a from an x04 and passes it, inside a new y73, to zx3.J together
 * with target.x0.c().
 */
package unnamed;

public final class SwitchLambda extends k4 implements qg1 {
   public final byte kind;

   public SwitchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object h(Object firstArg, Object secondArg) {
      byte kind = this.kind;
      xy3 subject = xy3.a;
      Object receiver = H;
      switch (kind) {
         case 0: {
            im0 composer = (im0)firstArg;
            int flags = ((Number)secondArg).intValue();
            ((el0)receiver).f(composer, flags);
            break;
         }
         case 1: {
            // Kind 1 and the default differ only in the byte handed to y73, 2 versus 1; any kind
            // other than 0 and 1 takes the default.
            long packedValue = ((x04)firstArg).a;
            a83 target = (a83)receiver;
            zx3.J(target.x0.c(), null, null, new y73(target, packedValue, null, (byte)2), 3);
            break;
         }
         default: {
            long packedValue = ((x04)firstArg).a;
            a83 target = (a83)receiver;
            zx3.J(target.x0.c(), null, null, new y73(target, packedValue, null, (byte)1), 3);
            break;
         }
      }

      return subject;
   }
}
