/*
 * Describes the single User entity to the ObjectBox store as a binary model and returns a
 * BoxStoreBuilder already registered with the User_ metadata, ready for the caller to configure
 * and build. The entity, property and index id pairs here must stay in step with the ids held in
 * User_ and read by UserCursor.
 */
package cn.js.hqyl.db;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox database model for this Android app.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(User_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Each last-id pair repeats the highest pair in use: the entity pair equals the one on
        // User below, the index pair equals the userName index, and zero records that no relations
        // exist.
        modelBuilder.lastEntityId(1, 9032268974500294552L);
        modelBuilder.lastIndexId(1, 7060329713276629100L);
        modelBuilder.lastRelationId(0, 0);
        buildEntityUser(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("User");
        entityBuilder.id(1, 9032268974500294552L).lastPropertyId(11, 6448992905358210822L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 5914954420754199189L).flags(1);

        // Only userName carries an index, and its index id pair is the one declared as lastIndexId
        // above.
        entityBuilder.property("userName", 9 /* String */).id(2, 2507299785257018690L).flags(2048)
                .indexId(1, 7060329713276629100L);
        entityBuilder.property("passWord", 9 /* String */).id(3, 5885738650182664368L);
        entityBuilder.property("areaLayer", 9 /* String */).id(4, 3701130879430388390L);
        entityBuilder.property("areaPath", 9 /* String */).id(5, 8814562672025122005L);
        entityBuilder.property("name", 9 /* String */).id(6, 6173287041700760545L);
        entityBuilder.property("idNumber", 9 /* String */).id(7, 7009287646105158143L);
        entityBuilder.property("phone", 9 /* String */).id(8, 1660971499022432430L);
        entityBuilder.property("ssoid", 9 /* String */).id(9, 4126919642735364531L);
        entityBuilder.property("headpic", 9 /* String */).id(10, 7143494432677302129L);
        entityBuilder.property("nickName", 9 /* String */).id(11, 6448992905358210822L);

        entityBuilder.entityDone();
    }

}
