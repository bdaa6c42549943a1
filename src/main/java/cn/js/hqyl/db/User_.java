/*
 * Holds the runtime description of the User entity: its names, class, id getter, cursor factory
 * and one Property per field, all exposed through the EntityInfo methods. UserCursor reads the
 * property ids and the id getter from here, and MyObjectBox registers the single __INSTANCE with
 * the store builder.
 */
package cn.js.hqyl.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ENTITY
 *
 * 该类为固定格式的类，其功能为连接数据实体和Property
 */
public final class User_ implements EntityInfo<User> {
    public static final String __DB_NAME = "User";

    /**
     * Must equal entity ID 1 in MyObjectBox; getEntityId returns this constant.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "User";

    public static final Class<User> __ENTITY_CLASS = User.class;

    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();

    /**
     * Shared with UserCursor, which caches it in its own static field and uses it to read the id
     * on each put.
     */
    static final UserIdGetter __ID_GETTER = new UserIdGetter();

    /**
     * Must be created before the Property fields below. Static fields initialize in source order
     * and each Property takes this instance, so if this line moved after them every property would
     * hold null.
     */
    public final static User_ __INSTANCE = new User_();

    /**
     * The arguments are the owning entity, the position in __ALL_PROPERTIES, the property id
     * matching MyObjectBox, the Java type and the name. Only id is flagged as the id property. For
     * example, userName sits at position 1 with id 2.
     */
    public final static Property<User> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<User> userName = new Property<>(__INSTANCE, 1, 2, String.class, "userName");

    public final static Property<User> passWord = new Property<>(__INSTANCE, 2, 3, String.class, "passWord");

    public final static Property<User> areaLayer = new Property<>(__INSTANCE, 3, 4, String.class, "areaLayer");

    public final static Property<User> areaPath = new Property<>(__INSTANCE, 4, 5, String.class, "areaPath");

    public final static Property<User> name = new Property<>(__INSTANCE, 5, 6, String.class, "name");

    public final static Property<User> idNumber = new Property<>(__INSTANCE, 6, 7, String.class, "idNumber");

    public final static Property<User> phone = new Property<>(__INSTANCE, 7, 8, String.class, "phone");

    public final static Property<User> ssoid = new Property<>(__INSTANCE, 8, 9, String.class, "ssoid");

    public final static Property<User> headpic = new Property<>(__INSTANCE, 9, 10, String.class, "headpic");

    public final static Property<User> nickName = new Property<>(__INSTANCE, 10, 11, String.class, "nickName");

    /**
     * The array order follows the ordinal, the second constructor argument of each Property.
     */
    public final static Property<User>[] __ALL_PROPERTIES = new Property[]{
        id,
        userName,
        passWord,
        areaLayer,
        areaPath,
        name,
        idNumber,
        phone,
        ssoid,
        headpic,
        nickName
    };

    public final static Property<User> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<User>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<User> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            return object.getId();
        }
    }

}
