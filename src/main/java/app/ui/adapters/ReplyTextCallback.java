/*
 * Receives the decrypted text of a ticket reply and writes it into that row's replyText view. A
 * decryption error leaves the empty text the adapter set before starting.
 */
package app.ui.adapters;

import ir.almelix.mpapp.libraries.NativeStringParser;

public final class ReplyTextCallback implements NativeStringParser.ParserCallback {
    public final TicketReplyAdapter.ReplyViewHolder holder;

    public ReplyTextCallback(TicketReplyAdapter.ReplyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(String decryptedText) {

        holder.binding.replyText.setText(decryptedText);


    }

    @Override
    public void onError(String errorMessage) {

    }
}
