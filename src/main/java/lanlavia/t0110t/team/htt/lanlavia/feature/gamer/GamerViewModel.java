/*
 * Holds the list of all gamers for the UI and keeps it in step with the database. The LiveData is
 * created lazily on the first getAllGamers call, which publishes an empty list at once and
 * registers a lasting listener. Each data change rebuilds one shared list and publishes it again.
 * The listener is detached in onCleared.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.gamer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbGamerDb;

import java.util.ArrayList;
import java.util.List;

public class GamerViewModel extends ViewModel {
    private MutableLiveData<List<GamerModel>> gamers;
    private ValueEventListener gamerListener;

    public LiveData<List<GamerModel>> getAllGamers() {
        if (gamers == null) {
            gamers = new MutableLiveData<>();
            loadAllGamers();
        }
        return gamers;
    }

    private void loadAllGamers() {
        // The same list instance is reused for every update, so observers receive one object whose
        // contents change.
        List<GamerModel> gamerAlls = new ArrayList<>();
        gamers.setValue(gamerAlls);
        gamerListener = FbGamerDb.findAllGamer().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot == null) return;
                // each snapshot holds the full list, so start over
                gamerAlls.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    GamerModel gamer = snapshot.getValue(GamerModel.class);
                    // A null child value returns at once, skipping setValue for this snapshot; the
                    // shared list then holds only the children read before it.
                    if (gamer == null) return;
                    gamerAlls.add(gamer);
                }
                // Safe to call setValue here because Firebase delivers these callbacks on the main
                // thread.
                gamers.setValue(gamerAlls);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onCleared() {
        // Detaches the listener when the owning screen is finished, so no more updates arrive for
        // this model.
        if (gamerListener != null) FbGamerDb.findAllGamer().removeEventListener(gamerListener);
    }
}
