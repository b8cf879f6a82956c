/*
 * Runs the main menu: it inflates the home layout, fills the avatar and name from GameUtil's saved
 * preferences and starts the next screen from each public onClick handler. The profile dialog
 * edits two pieces of state, the typed name in its own field and chosenAvatar, which the adapter's
 * click callback overwrites. Only the positive button saves both and then redraws the header
 * through showProfile. Back does not finish this activity but opens the exit question.
 */
package com.velrivex.ludo.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velrivex.ludo.R;
import com.velrivex.ludo.Util.GameUtil;
import com.velrivex.ludo.Util.Util;
import com.velrivex.ludo.computerboard.ComputerMatchSelection;
import com.velrivex.ludo.databinding.HomeBinding;
import com.velrivex.ludo.offlineboard.OfflineMatchSelection;
import com.velrivex.ludo.views.AvatarAdapter;

/**
 * The main menu: shows the saved player and leads to the match selections, the pass and play
 * dialog and the settings.
 */
public class Home extends AppCompatActivity {

    private HomeBinding binding;
    /**
     * The avatar picked in the open profile dialog; it is reset to the saved one each time the
     * dialog opens, so a cancelled pick is dropped.
     */
    private String chosenAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home);
        showProfile();
    }

    private void showProfile() {
        // The saved image preference is used as a key into Util's avatar map, which supplies the
        // drawable resource shown here.
        binding.avatar.setImageResource(Util.getAvatarMap().get(GameUtil.getImagePreference()));
        binding.name.setText(GameUtil.getNamePreference());
    }

    public void onClickComputer(View view) {
        startActivity(new Intent(this, ComputerMatchSelection.class));
    }

    public void onClickOffline(View view) {
        startActivity(new Intent(this, OfflineMatchSelection.class));
    }

    /**
     * Delegates to GameUtil with this activity as the dialog's context.
     */
    public void onClickPassPlay(View view) {
        GameUtil.showOfflinePlayerCountSelectionDialog(this);
    }

    public void onClickSettings(View view) {
        startActivity(new Intent(this, Settings.class));
    }

    /**
     * Lets the player pick an avatar and type a name. An empty name keeps the saved one.
     */
    public void onClickProfile(View view) {
        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        View dialogView = getLayoutInflater().inflate(R.layout.profile_dialog, null);
        final AppCompatEditText nameField = dialogView.findViewById(R.id.profile_name);
        nameField.setText(GameUtil.getNamePreference());
        // Reloading the saved value discards any pick left from an earlier cancelled dialog.
        chosenAvatar = GameUtil.getImagePreference();
        RecyclerView avatarList = dialogView.findViewById(R.id.avatar_list);
        // Lays the avatars out four per row.
        avatarList.setLayoutManager(new GridLayoutManager(this, 4));
        // The last argument is the starting selection. A click only records the name in
        // chosenAvatar, and nothing is saved until the positive button.
        avatarList.setAdapter(new AvatarAdapter(Util.getAvatarList(), new AvatarAdapter.AvatarClickListener() {
            @Override
            public void onImageClick(String name) {
                chosenAvatar = name;
            }
        }, chosenAvatar));

        new MaterialAlertDialogBuilder(this, R.style.Theme_MaterialComponents_Light_Dialog)
                .setTitle(R.string.profile_title)
                .setView(dialogView)
                .setPositiveButton(R.string.profile_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The name is trimmed, so "  Player 1 " is saved as "Player 1";
                        // showProfile then rereads both preferences so the header shows what was
                        // stored.
                        GameUtil.savePreference(chosenAvatar, nameField.getText().toString().trim());
                        showProfile();
                    }
                })
                .setNegativeButton(R.string.profile_cancel, null)
                .show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Home stays in the stack under ExitAppActivity,
        // whose no answer finishes back to here.
        startActivity(new Intent(this, ExitAppActivity.class));
    }
}
