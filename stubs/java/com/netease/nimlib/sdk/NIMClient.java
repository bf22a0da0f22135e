// Stand-in for the NetEase IM SDK's entry point com.netease.nimlib.sdk.NIMClient. The IM service can't be reached,
// so one in-process service keeps the login, the teams and every sent message; each account's conversations,
// unread counts and read receipts are worked out from that state.
package com.netease.nimlib.sdk;

import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NIMClient {
    /** Failure codes of this stand-in: not logged in, bad argument, no such team. */
    public static final int CODE_NOT_LOGGED_IN = 1000, CODE_BAD_ARGUMENT = 414, CODE_NO_TEAM = 803;

    private static final Local LOCAL = new Local();

    private NIMClient() {
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(LOCAL);
    }

    /** The logged-in IM account, or null. */
    public static String getCurrentAccount() {
        return LOCAL.account;
    }

    private static final class Local implements AuthService, MsgService, TeamService {
        private volatile String account;
        private MsgAttachmentParser parser;
        private final List<IMMessage> messages = new ArrayList<>();
        private final Map<String, Team> teams = new LinkedHashMap<>();
        /** Per account and conversation: how many messages of the whole list that account has read. */
        private final Map<String, Integer> readMarks = new HashMap<>();
        private final Map<String, Recent> recents = new HashMap<>();

        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            if (info == null || TextUtils.isEmpty(info.getAccount())) {
                return new InvocationFuture<>(null, CODE_BAD_ARGUMENT);
            }
            account = info.getAccount();
            return new InvocationFuture<>(info, InvocationFuture.OK);
        }

        @Override
        public void logout() {
            account = null;
        }

        @Override
        public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            String me = account;
            if (me == null || message == null || !me.equals(message.getFromAccount())) {
                if (message != null) message.setStatus(MsgStatusEnum.fail);
                return new InvocationFuture<>(null, me == null ? CODE_NOT_LOGGED_IN : CODE_BAD_ARGUMENT);
            }
            if (message.getSessionType() == SessionTypeEnum.Team && !isMember(message.getSessionId(), me)) {
                message.setStatus(MsgStatusEnum.fail);
                return new InvocationFuture<>(null, CODE_NO_TEAM);
            }
            MsgAttachment attachment = message.getAttachment();
            if (attachment != null && parser != null) {
                // the receiver gets the payload the way it travels: as JSON, read back by the app's parser
                MsgAttachment parsed = parser.parse(attachment.toJson(true));
                if (parsed != null) message.setAttachment(parsed);
            }
            if (!messages.contains(message)) messages.add(message);
            message.setStatus(MsgStatusEnum.success);
            readMarks.put(key(me, message.getSessionType(), contactOf(message, me)), messages.size());
            return new InvocationFuture<>(null, InvocationFuture.OK);
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            this.parser = parser;
        }

        @Override
        public synchronized List<RecentContact> queryRecentContactsBlock() {
            List<RecentContact> result = new ArrayList<>();
            String me = account;
            if (me == null) return result;
            Map<String, IMMessage> last = new LinkedHashMap<>();
            for (IMMessage m : messages) {
                String contact = contactOf(m, me);
                if (contact != null && m.getSessionType() != SessionTypeEnum.ChatRoom) {
                    String k = key(me, m.getSessionType(), contact);
                    last.remove(k);
                    last.put(k, m);
                }
            }
            for (Map.Entry<String, IMMessage> e : last.entrySet()) {
                Recent recent = recents.get(e.getKey());
                if (recent == null) {
                    IMMessage m = e.getValue();
                    recent = new Recent(me, contactOf(m, me), m.getSessionType());
                    recents.put(e.getKey(), recent);
                }
                recent.lastMsg = e.getValue();
                result.add(0, recent);
            }
            return result;
        }

        @Override
        public synchronized List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum sessionType) {
            List<IMMessage> result = new ArrayList<>();
            for (IMMessage m : messages) {
                if (m.getSessionType() == sessionType && sessionId != null && sessionId.equals(contactOf(m, account))) {
                    result.add(m);
                }
            }
            return result;
        }

        @Override
        public synchronized void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
            if (account != null) readMarks.put(key(account, sessionType, sessionId), messages.size());
        }

        @Override
        public synchronized int getTotalUnreadCount() {
            int total = 0;
            for (RecentContact recent : queryRecentContactsBlock()) total += recent.getUnreadCount();
            return total;
        }

        @Override
        public synchronized InvocationFuture<Team> createTeam(String name, String extension, List<String> members) {
            if (account == null) return new InvocationFuture<>(null, CODE_NOT_LOGGED_IN);
            List<String> all = new ArrayList<>();
            all.add(account);
            if (members != null) {
                for (String member : members) if (!TextUtils.isEmpty(member) && !all.contains(member)) all.add(member);
            }
            Team team = new Team(String.valueOf(100001 + teams.size()), name, extension, Collections.unmodifiableList(all));
            teams.put(team.getId(), team);
            return new InvocationFuture<>(team, InvocationFuture.OK);
        }

        @Override
        public synchronized Team queryTeamBlock(String teamId) {
            return teams.get(teamId);
        }

        @Override
        public InvocationFuture<TeamMsgAckInfo> fetchTeamMessageReceiptDetail(IMMessage message) {
            TeamMsgAckInfo info = queryTeamMessageReceiptDetailBlock(message);
            return new InvocationFuture<>(info, info == null ? CODE_BAD_ARGUMENT : InvocationFuture.OK);
        }

        @Override
        public synchronized TeamMsgAckInfo queryTeamMessageReceiptDetailBlock(IMMessage message) {
            int index = messages.indexOf(message);
            Team team = message == null ? null : teams.get(message.getSessionId());
            if (index < 0 || team == null || message.getSessionType() != SessionTypeEnum.Team) return null;
            List<String> ack = new ArrayList<>(), unAck = new ArrayList<>();
            for (String member : team.getMemberAccounts()) {
                if (member.equals(message.getFromAccount())) continue;
                (hasRead(member, SessionTypeEnum.Team, team.getId(), index) ? ack : unAck).add(member);
            }
            return new TeamMsgAckInfo(message.getUuid(), ack, unAck);
        }

        private boolean isMember(String teamId, String who) {
            Team team = teams.get(teamId);
            return team != null && team.getMemberAccounts().contains(who);
        }

        /** The conversation a message belongs to as seen by the given account, or null if it isn't in it. */
        private String contactOf(IMMessage m, String who) {
            if (who == null) return null;
            switch (m.getSessionType()) {
                case P2P:
                    if (who.equals(m.getFromAccount())) return m.getSessionId();
                    return who.equals(m.getSessionId()) ? m.getFromAccount() : null;
                case Team:
                    return isMember(m.getSessionId(), who) ? m.getSessionId() : null;
                default:
                    return m.getSessionId();
            }
        }

        private boolean hasRead(String who, SessionTypeEnum type, String contact, int index) {
            Integer mark = readMarks.get(key(who, type, contact));
            return mark != null && index < mark;
        }

        private static String key(String who, SessionTypeEnum type, String contact) {
            return who + '|' + type + '|' + contact;
        }

        /** One conversation of one account; tag, extension and a status set by the app stay with it. */
        private final class Recent implements RecentContact {
            private final String owner;
            private final String contactId;
            private final SessionTypeEnum sessionType;
            private IMMessage lastMsg;
            private MsgStatusEnum status;
            private long tag;
            private Map<String, Object> extension;

            Recent(String owner, String contactId, SessionTypeEnum sessionType) {
                this.owner = owner;
                this.contactId = contactId;
                this.sessionType = sessionType;
            }

            @Override
            public String getContactId() {
                return contactId;
            }

            @Override
            public String getFromAccount() {
                return lastMsg.getFromAccount();
            }

            @Override
            public String getFromNick() {
                return lastMsg.getFromAccount();
            }

            @Override
            public SessionTypeEnum getSessionType() {
                return sessionType;
            }

            @Override
            public String getRecentMessageId() {
                return lastMsg.getUuid();
            }

            @Override
            public MsgTypeEnum getMsgType() {
                return lastMsg.getMsgType();
            }

            /** Own last message: read once the other side has read it (P2P); received: unread until opened. */
            @Override
            public MsgStatusEnum getMsgStatus() {
                if (status != null) return status;
                synchronized (Local.this) {
                    int index = messages.indexOf(lastMsg);
                    if (owner.equals(lastMsg.getFromAccount())) {
                        boolean read = sessionType == SessionTypeEnum.P2P
                                && hasRead(contactId, sessionType, owner, index);
                        return read ? MsgStatusEnum.read : lastMsg.getStatus();
                    }
                    return hasRead(owner, sessionType, contactId, index) ? MsgStatusEnum.read : MsgStatusEnum.unread;
                }
            }

            @Override
            public void setMsgStatus(MsgStatusEnum status) {
                this.status = status;
            }

            @Override
            public int getUnreadCount() {
                synchronized (Local.this) {
                    int count = 0;
                    for (int i = 0; i < messages.size(); i++) {
                        IMMessage m = messages.get(i);
                        if (m.getSessionType() == sessionType && contactId.equals(contactOf(m, owner))
                                && !owner.equals(m.getFromAccount()) && !hasRead(owner, sessionType, contactId, i)) {
                            count++;
                        }
                    }
                    return count;
                }
            }

            @Override
            public String getContent() {
                return lastMsg.getContent();
            }

            @Override
            public long getTime() {
                return lastMsg.getTime();
            }

            @Override
            public MsgAttachment getAttachment() {
                return lastMsg.getAttachment();
            }

            @Override
            public void setTag(long tag) {
                this.tag = tag;
            }

            @Override
            public long getTag() {
                return tag;
            }

            @Override
            public Map<String, Object> getExtension() {
                return extension;
            }

            @Override
            public void setExtension(Map<String, Object> extension) {
                this.extension = extension;
            }

            @Override
            public boolean setLastMsg(IMMessage message) {
                if (message == null || message.getSessionType() != sessionType
                        || !contactId.equals(contactOf(message, owner))) {
                    return false;
                }
                lastMsg = message;
                status = null;
                return true;
            }
        }
    }
}
