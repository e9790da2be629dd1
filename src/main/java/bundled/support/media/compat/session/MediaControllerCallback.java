/*
 * Binder interface for media controller callbacks: a remote session sends transactions, and Stub
 * decodes each one into one of the callback methods on the receiving side. Every numbered call
 * checks the descriptor string registered in the Stub constructor through enforceInterface. The
 * transaction codes and their argument order form the wire contract, so renumbering or reordering
 * them breaks existing senders. Implementations subclass Stub and supply the callbacks.
 */
package bundled.support.media.compat.session;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

public interface MediaControllerCallback extends IInterface {

  abstract class Stub extends Binder implements MediaControllerCallback {

    public Stub() {
      // Registers this object as the local implementation for the descriptor, so
      // queryLocalInterface with the same string returns it in-process.
      attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = "android.support.v4.media.session.IMediaControllerCallback";

      boolean handled;
      boolean enabled;
      switch(code) {
        // Binder interface descriptor query
        case 1598968902:
          reply.writeString(descriptor);
          handled = true;
          break;
        case 1:
          // Rejects a parcel whose interface token does not match the descriptor, before any
          // argument is read.
          data.enforceInterface(descriptor);
          String event = data.readString();
          Bundle eventExtras;
          // A nullable parcelable is preceded by an int flag: 0 means null, and any other value
          // means the object follows.
          if(data.readInt() != 0) {
            eventExtras = Bundle.CREATOR.createFromParcel(data);
          } else {
            eventExtras = null;
          }

          this.onEvent(event, eventExtras);
          handled = true;
          break;
        case 2:
          data.enforceInterface(descriptor);
          this.onSessionDestroyed();
          handled = true;
          break;
        case 3:
          data.enforceInterface(descriptor);
          PlaybackStateCompat state;
          if(data.readInt() != 0) {
            state = PlaybackStateCompat.CREATOR.createFromParcel(data);
          } else {
            state = null;
          }

          this.onPlaybackStateChanged(state);
          handled = true;
          break;
        case 4:
          data.enforceInterface(descriptor);
          MediaMetadataCompat metadata;
          if(data.readInt() != 0) {
            metadata = MediaMetadataCompat.CREATOR.createFromParcel(data);
          } else {
            metadata = null;
          }

          this.onMetadataChanged(metadata);
          handled = true;
          break;
        case 5:
          data.enforceInterface(descriptor);
          // No separate flag precedes the list, because the typed list carries its own length and
          // can come back null when the sender wrote a null list.
          List<MediaSessionCompat.QueueItem> queue = data.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR);
          this.onQueueChanged(queue);
          handled = true;
          break;
        case 6:
          data.enforceInterface(descriptor);
          CharSequence title;
          if(data.readInt() != 0) {
            title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data);
          } else {
            title = null;
          }

          this.onQueueTitleChanged(title);
          handled = true;
          break;
        case 7:
          data.enforceInterface(descriptor);
          Bundle extras;
          if(data.readInt() != 0) {
            extras = Bundle.CREATOR.createFromParcel(data);
          } else {
            extras = null;
          }

          this.onExtrasChanged(extras);
          handled = true;
          break;
        case 8:
          data.enforceInterface(descriptor);
          ParcelableVolumeInfo volumeInfo;
          if(data.readInt() != 0) {
            volumeInfo = ParcelableVolumeInfo.CREATOR.createFromParcel(data);
          } else {
            volumeInfo = null;
          }

          this.onVolumeInfoChanged(volumeInfo);
          handled = true;
          break;
        case 9:
          data.enforceInterface(descriptor);
          int repeatMode = data.readInt();
          this.onRepeatModeChanged(repeatMode);
          handled = true;
          break;
        case 10:
          data.enforceInterface(descriptor);
          // Booleans travel as ints, and any non-zero value means true.
          if(data.readInt() != 0) {
            enabled = true;
          } else {
            enabled = false;
          }

          this.onShuffleModeEnabledChanged(enabled);
          handled = true;
          break;
        case 11:
          data.enforceInterface(descriptor);
          if(data.readInt() != 0) {
            enabled = true;
          } else {
            enabled = false;
          }

          this.onCaptioningEnabledChanged(enabled);
          handled = true;
          break;
        case 12:
          data.enforceInterface(descriptor);
          int shuffleMode = data.readInt();
          this.onShuffleModeChanged(shuffleMode);
          handled = true;
          break;
        case 13:
          data.enforceInterface(descriptor);
          this.onSessionReady();
          handled = true;
          break;
         default:
          // Binder.onTransact handles the standard framework codes and returns false for the rest.
          handled = super.onTransact(code, data, reply, flags);
      }

      return handled;
    }
  }

  /**
   * Each callback below receives the values decoded by the matching Stub case. A nullable argument
   * arrives as null when the sender's flag was 0.
   */
  void onCaptioningEnabledChanged(boolean enabled);

  void onEvent(String event, Bundle extras);

  void onExtrasChanged(Bundle extras);

  void onMetadataChanged(MediaMetadataCompat metadata);

  void onPlaybackStateChanged(PlaybackStateCompat state);

  void onQueueChanged(List<MediaSessionCompat.QueueItem> queue);

  void onQueueTitleChanged(CharSequence title);

  void onRepeatModeChanged(int repeatMode);

  void onSessionDestroyed();

  void onSessionReady();

  void onShuffleModeChanged(int shuffleMode);

  void onShuffleModeEnabledChanged(boolean enabled);

  void onVolumeInfoChanged(ParcelableVolumeInfo info);
}
