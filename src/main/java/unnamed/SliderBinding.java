/*
 * Forwards setProgress and setSeekPosition to SliderHost's static apply methods, passing the host
 * given at construction.
 */
package unnamed;

public class SliderBinding extends RenderCommands {
   public final SliderHost owner;

   public SliderBinding(SliderHost master) {
      super(master, (byte)8);
      this.owner = master;
   }

   @Override
   public final void setProgress(int pos) {
      SliderHost.applyProgress(this.owner, pos);
   }

   @Override
   public final void setSeekPosition(int pos) {
      SliderHost.applySeekPosition(this.owner, pos);
   }
}
