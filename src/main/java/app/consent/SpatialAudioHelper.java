/*
 * Plays named audio cues through the spatial_media_manager system service, doing nothing when the
 * service is absent or of another type. The hover cue goes to playEffect; other names go to
 * playSpatialAudio with fixed arguments. playSelectAudio takes a view's context and plays the
 * select cue.
 */
package app.consent;

import android.content.Context;
import android.view.View;

import vros.spatial.media.SpatialMediaManager;

public abstract class SpatialAudioHelper {
   public static final void playAudio(Context context, String audioName) {
      Object systemService = context.getSystemService("spatial_media_manager");
      if (systemService != null && systemService instanceof SpatialMediaManager) {
         SpatialMediaManager manager;
         manager = (SpatialMediaManager)systemService;
         if (manager == null) {
            return;
         }

         // Names are compared by value, so any string equal to the hover cue's name takes the
         // effect path.
         if (!Checks.areEqual(audioName, SpatialAudioCue.HOVER.getAudioName())) {
            manager.playSpatialAudio(audioName, null, 1.0f, 0.5f, 0.5f, 920031210, false);
         } else {
            manager.playEffect(SpatialAudioCue.HOVER.getAudioName());
         }
      }
   }

   public static void playSelectAudio(View view) {
      Context context = view.getContext();
      Checks.checkArgument(context, 0);
      playAudio(context, SpatialAudioCue.SELECT.getAudioName());
   }
}
