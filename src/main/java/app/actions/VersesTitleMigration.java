package app.actions;

public final class VersesTitleMigration extends v0.a_2 {
    public VersesTitleMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void a(z0.c_2 database) {
        database.j("ALTER TABLE VERSES ADD COLUMN title TEXT");
    }
}
