/*
 * Toggles whether the page's current article is a favorite. It reads the stored state from
 * FavoriteDatabase, then either adds a row built from voaBean's fields or deletes the row. Only
 * when that call succeeds does it flip page.notFavorite and the button icon and show a success
 * toast; otherwise it shows the failure toast. The database is opened before these calls and
 * closed after them.
 */
package com.talverel.tingshuo.activity;

import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.db.FavoriteDatabase;

class FavoriteToggleClickListener implements View.OnClickListener {
    final InfoVOAViewPage page;

    FavoriteToggleClickListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void onClick(View view) {
        boolean newState = true;
        FavoriteDatabase.getInstance(this.page).open();
        MobclickAgent.onEvent(this.page, "Click-addVOA2favorite");
        // The stored state decides whether to add or delete, not the value the field held before
        // the click.
        this.page.notFavorite = FavoriteDatabase.getInstance(this.page).isNotFavorite(this.page.articleId);
        boolean success = false;
        if(this.page.notFavorite) {
            success = FavoriteDatabase.getInstance(this.page).addFavorite(String.valueOf(this.page.voaBean.getViews()), this.page.voaBean.getTitle(), this.page.voaBean.getArtist(), this.page.voaBean.getAlbum(), this.page.articleId, this.page.articleType);
        }
        else if(FavoriteDatabase.getInstance(this.page).deleteFavorite(this.page.articleId) > 0) {
            // A delete counts as success only if at least one row was removed; zero rows leaves
            // success false and leads to the failure toast.
            success = true;
        }

        FavoriteDatabase.getInstance(this.page).close();
        if(success) {
            // newState ends up as the negation of notFavorite. For example, notFavorite true means
            // the row was just added, so newState becomes false and the filled icon is shown.
            if(this.page.notFavorite) {
                newState = false;
            }

            this.page.notFavorite = newState;
            if(this.page.notFavorite) {
                this.page.favoriteButton.setImageResource(R.drawable.bt_empty_favorite);
                Toast.makeText(this.page, this.page.getString(R.string.toast_msg_delete_success), Toast.LENGTH_SHORT).show();
            }
            else {
                this.page.favoriteButton.setImageResource(R.drawable.bt_favorite);
                Toast.makeText(this.page, this.page.getString(R.string.toast_msg_add_success), Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(this.page, this.page.getString(R.string.toast_msg_operate_fail), Toast.LENGTH_SHORT).show();
        }
    }
}
